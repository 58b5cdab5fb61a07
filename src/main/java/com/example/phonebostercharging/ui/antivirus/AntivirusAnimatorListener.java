/*
 * When the antivirus animation ends, this listener watches the fragment's view model finished flag
 * for as long as the view lives. Once the flag is true, it shows an interstitial ad, which then
 * runs the fragment's end-of-animation action. The cancel, repeat and start callbacks do nothing.
 */
package com.example.phonebostercharging.ui.antivirus;

import android.animation.Animator;

public final class AntivirusAnimatorListener implements Animator.AnimatorListener {
    public final AntivirusFragment fragment;

    public AntivirusAnimatorListener(AntivirusFragment fragment) {
        this.fragment = fragment;
    }

    // Receives the scan state and moves on once it is complete
    public static void onScanComplete(AntivirusFragment fragment, Boolean complete) {
        if (complete) {
            fragment.showInterstitialAd(new AntivirusFragmentAnimationEndAction(fragment));
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        AntivirusFragment fragment1 = fragment;

        // Observing with the view lifecycle owner removes the observer when the fragment's view is
        // destroyed, so the callback never touches a dead view.
        fragment1.getViewModel().isFinished().observe(fragment1.getViewLifecycleOwner(), complete -> onScanComplete(fragment1, complete));
    }
}
