/*
 * Inflates the fragment_cooling layout, passes its views to AdSlotManager as constructor slots,
 * and returns them through typed getters. inflate builds the view tree without a parent and finds
 * the toolbar. It then calls the private constructor, which looks up every other view by id from
 * the root. Each getter casts a superclass field back to a view type, so the layout must hold
 * views of those types under those ids.
 */
package com.neko.charging.booster.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.melrovik.libads.NativeAdMediumView;
import com.neko.charging.booster.pro.R;

import ad.render.DynamicLayoutHelper;
import app.ads.AdSlotManager;

/**
 * Binding of layout fragment_cooling. Its views stand in AdSlotManager's fragment_cooling slots,
 * where CoolingAnimatorListener reads them; the getters name them for CoolingFragment.
 */
public final class FragmentCoolingBinding extends AdSlotManager implements ViewBinding {
    public final LayoutToolbarBinding toolbar;

    private FragmentCoolingBinding(ConstraintLayout root, View toolbar) {
        // The root is the first layout and, as the screen's background, the fourth; the screen
        // has no third animation.
        super(root, root.findViewById(R.id.layoutFan), root.findViewById(R.id.layoutScanning), root,
                root.findViewById(R.id.groupFan), root.findViewById(R.id.lottieScanCpu), root.findViewById(R.id.lottieFan), null,
                root.findViewById(R.id.nativeAdMediumView), DynamicLayoutHelper.bind(toolbar),
                root.findViewById(R.id.tvCooling), root.findViewById(R.id.tvScanning));
        // The public toolbar field is a separate LayoutToolbarBinding over the same toolbar view
        // that DynamicLayoutHelper bound for the superclass.
        this.toolbar = LayoutToolbarBinding.bind(toolbar);
    }

    @Override
    public ConstraintLayout getRoot() {
        return (ConstraintLayout) primaryLoader;
    }

    public LottieAnimationView getLottieScanCpu() {
        return (LottieAnimationView) senaryLoader;
    }

    public LottieAnimationView getLottieFan() {
        return (LottieAnimationView) primaryCounter;
    }

    public NativeAdMediumView getNativeAdMediumView() {
        return (NativeAdMediumView) tertiaryCounter;
    }

    public TextView getTvCooling() {
        return (TextView) quinaryCounter;
    }

    public TextView getTvScanning() {
        return (TextView) senaryCounter;
    }

    public static FragmentCoolingBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from its own layout_ attributes until a
        // caller attaches it. The cast needs a ConstraintLayout at the top of the layout.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.fragment_cooling, null, false);
        return new FragmentCoolingBinding(root, root.findViewById(R.id.toolbar));
    }
}
