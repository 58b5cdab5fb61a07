/*
 * Routes a click to one of four SuccessFragment actions chosen by kind, so one class can back
 * several buttons. Kinds 0 and 1 call the fragment directly; kind 2 and any other value go through
 * showInterstitialAd with a callback that navigates to a fixed destination.
 */
package com.example.phonebostercharging.ui.nothingtooptimize;

import android.view.View;

import com.neko.charging.booster.pro.R;

import kotlin.Unit;

public final class SuccessFragmentClickListener implements View.OnClickListener {
    // Selects which of the fragment's listeners this instance acts as
    public final int kind;
    public final SuccessFragment fragment;

    public SuccessFragmentClickListener(SuccessFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                this.fragment.navigateHome();
                return;
            case 1:
                this.fragment.checkPermissions();
                return;
            case 2:
                // Kinds 2 and 3 both go through the interstitial, each with its own destination.
                this.fragment.showInterstitialAd(() -> {
                    this.fragment.navigateTo(R.id.scanBoosterFragment);
                    // The lambda returns Unit.INSTANCE because showInterstitialAd takes a Kotlin
                    // function that returns Unit.
                    return Unit.INSTANCE;
                });
                return;
            // Every kind other than 0, 1 or 2 lands here; kind 3 or kind 7 both lead to the
            // cooling screen.
            default:
                this.fragment.showInterstitialAd(() -> {
                    this.fragment.navigateTo(R.id.coolingFragment);
                    return Unit.INSTANCE;
                });
                return;
        }
    }
}
