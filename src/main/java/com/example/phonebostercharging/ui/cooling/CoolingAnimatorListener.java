/*
 * Reacts to the end of two animations, chosen by the mode passed at construction. In mode 0 it
 * marks the fragment's animation as finished and hands the open-main-activity action to the
 * fragment's show-ad-or-run helper. Any other mode switches the screen to its result look: an
 * optional native ad, a new status bar colour and background, then a cross animation from the
 * scanning layout to the fan group.
 */
package com.example.phonebostercharging.ui.cooling;

import android.animation.Animator;
import android.content.Context;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import ad.ui.AnimatorVisibilityListener;

import com.melrovik.libads.NativeAdMediumView;
import com.melrovik.libads.NativeAdsManager;
import com.neko.charging.booster.pro.R;

import app.ads.AdSlotManager;

public final class CoolingAnimatorListener implements Animator.AnimatorListener {
    public final int mode;
    public final CoolingFragment fragment;

    public CoolingAnimatorListener(CoolingFragment coolingFragment, int mode) {
        this.mode = mode;
        this.fragment = coolingFragment;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0:
                int defaultIndex = CoolingFragment.DEFAULT_INDEX;
                // The flag is set before the ad call, so it is already true when either the ad or
                // the action runs.
                this.fragment.animationEnded = true;
                this.fragment.showInterstitialAdOrRun(new OpenMainActivityAction(this.fragment));
                return;
            default:
                CoolingFragment coolingFragment = this.fragment;
                NativeAdsManager nativeAdsManager = coolingFragment.nativeAdsManager;
                // With no manager, the ad step is skipped and the colour and animation steps still
                // run.
                if (nativeAdsManager != null) {
                    AdSlotManager adSlotManager = coolingFragment.binding;

                    NativeAdMediumView nativeAdMediumView = (NativeAdMediumView) adSlotManager.tertiaryCounter;

                    coolingFragment.loadAndShowNativeMediumWith(nativeAdMediumView, nativeAdsManager);
                }
                // requireActivity and requireContext throw if the fragment is no longer attached
                // when the animation ends.
                Window window = coolingFragment.requireActivity().getWindow();
                Context applicationContext = coolingFragment.requireContext();

                window.setStatusBarColor(ContextCompat.getColor(applicationContext, R.color.status_bar_booster));
                ((ConstraintLayout) coolingFragment.binding.quaternaryLoader).setBackgroundResource(R.drawable.bg_gradient_scan_booster);

                // Slide the fan group in and the scanning layout out
                Group group = (Group) coolingFragment.binding.quinaryLoader;
                // Both animations last 200 * 3 = 600 ms and move their view up by its own height.
                // For example, a 400 px tall group ends at translationY -400 while fading in.
                group.animate().alpha(1.0f).translationY(-((float) group.getHeight())).setDuration(200 * 3).setListener(new AnimatorVisibilityListener(null, group, 1));

                ConstraintLayout constraintLayout = (ConstraintLayout) coolingFragment.binding.tertiaryLoader;

                // The scanning layout fades to 0 and is hidden at the end, while the group is shown
                // as it starts to fade to 1.
                constraintLayout.animate().alpha(0.0f).translationY(-((float) constraintLayout.getHeight())).setDuration(200 * 3).setListener(new AnimatorVisibilityListener(null, constraintLayout, 0));
                return;
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
    }
}
