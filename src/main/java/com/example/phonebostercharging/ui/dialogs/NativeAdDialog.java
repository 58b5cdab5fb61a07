/*
 * Shows a dialog holding a Lottie animation and a medium native ad view. onCreate starts loading
 * native ads with three ad unit IDs and hands the manager two callback objects, each given this
 * fragment. onCreateDialog later inflates the layout, binds its two required child views into
 * binding, and builds a title-less, transparent, full-screen dialog around the root. getBinding is
 * the checked way to read binding after onCreateDialog has set it.
 */
package com.example.phonebostercharging.ui.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import com.airbnb.lottie.LottieAnimationView;
import com.melrovik.libads.NativeAdMediumView;
import com.melrovik.libads.NativeAdsManager;
import com.neko.charging.booster.pro.R;

import rows.RowBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

public final class NativeAdDialog extends DialogFragment {
   public RowBinding binding;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      Context context = this.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      (new NativeAdsManager(context, "YOUR_DIALOG_NATIVE_AD_UNIT_ID_1", "YOUR_DIALOG_NATIVE_AD_UNIT_ID_2", "YOUR_DIALOG_NATIVE_AD_UNIT_ID_3")).loadAds(new NativeDialogLoadAndShowAdsNative1(this), new NativeDialogLoadAndShowAdsNative2(this));
   }

   @Override
   public Dialog onCreateDialog(Bundle savedInstanceState) {
      View view = LayoutInflater.from(this.getContext()).inflate(R.layout.dialog_native, null, false);
      // id always holds the view being looked up, so the throw at the end names the first missing
      // one; if nativeAdMediumView is absent, id has already moved to R.id.nativeAdMediumView.
      int id = R.id.lottieFastCharging;
      LottieAnimationView lottieFastCharging = (LottieAnimationView)ViewBindings.findChildViewById(view, R.id.lottieFastCharging);
      if (lottieFastCharging != null) {
         id = R.id.nativeAdMediumView;
         NativeAdMediumView nativeAdMediumView = (NativeAdMediumView)ViewBindings.findChildViewById(view, R.id.nativeAdMediumView);
         if (nativeAdMediumView != null) {
            this.binding = new RowBinding((ConstraintLayout)view, lottieFastCharging, nativeAdMediumView, 10);
            Dialog dialog = new Dialog(this.requireContext());
            // Feature 1 is Window.FEATURE_NO_TITLE, and it must be requested before
            // setContentView, or the window throws.
            dialog.requestWindowFeature(1);
            dialog.setContentView(((ConstraintLayout)this.getBinding().root));
            Window window = dialog.getWindow();
            Intrinsics.checkNotNull(window);
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(this.requireContext().getColor(R.color.transparent)));
            window = dialog.getWindow();
            Intrinsics.checkNotNull(window);
            // Width is the screen's pixel width and height is -1, which is MATCH_PARENT, so the
            // dialog fills the display.
            window.setLayout(this.requireContext().getResources().getDisplayMetrics().widthPixels, -1);
            return dialog;
         }
      }

      // This line is reached only when a lookup failed; getResourceName turns the last id tried
      // into its resource name for the message.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Throws UninitializedPropertyAccessException when onCreateDialog has not set binding yet; that
    * call always throws, so the return null after it is never reached.
    */
   public final RowBinding getBinding() {
      RowBinding currentBinding = this.binding;
      if (currentBinding != null) {
         return currentBinding;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         return null;
      }
   }
}
