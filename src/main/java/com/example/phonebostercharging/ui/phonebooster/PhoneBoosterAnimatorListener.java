/*
 * Waits for an animation to end and then asks PhoneBoosterFragment to show an interstitial ad or
 * run a follow-up step built from PhoneBoosterAnimationEndCallback. The start, repeat and cancel
 * callbacks do nothing beyond a null check of their argument.
 */
package com.example.phonebostercharging.ui.phonebooster;

import android.animation.Animator;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneBoosterAnimatorListener implements Animator.AnimatorListener {
   public final PhoneBoosterFragment fragment;

   public PhoneBoosterAnimatorListener(PhoneBoosterFragment fragment) {
      super();
      this.fragment = fragment;
   }

   @Override
   public void onAnimationCancel(Animator animator) {
      // After a cancel, the framework also calls onAnimationEnd, so the follow-up step still runs.
      Intrinsics.checkNotNullParameter(animator, "p0");
   }

   @Override
   public void onAnimationEnd(Animator animator) {
      Intrinsics.checkNotNullParameter(animator, "p0");
      this.fragment.showInterstitialAdOrRun(new PhoneBoosterAnimationEndCallback(this.fragment));
   }

   @Override
   public void onAnimationRepeat(Animator animator) {
      Intrinsics.checkNotNullParameter(animator, "p0");
   }

   @Override
   public void onAnimationStart(Animator animator) {
      Intrinsics.checkNotNullParameter(animator, "p0");
   }
}
