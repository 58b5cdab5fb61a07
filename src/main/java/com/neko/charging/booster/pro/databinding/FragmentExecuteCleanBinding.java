/*
 * Inflates fragment_execute_clean and keeps its root, its toolbar binding, the tvClean text and
 * the medium native ad view. The constructor finds each of them by id once.
 */
package com.neko.charging.booster.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.melrovik.libads.NativeAdMediumView;
import com.neko.charging.booster.pro.R;

/** Binding of layout fragment_execute_clean. */
public final class FragmentExecuteCleanBinding implements ViewBinding {
    public final View root;
    public final LayoutToolbarBinding toolbar;
    public final TextView tvClean;
    public final NativeAdMediumView nativeAdMediumView;

    private FragmentExecuteCleanBinding(View root) {
        this.root = root;
        // findViewById returns null for an absent id. LayoutToolbarBinding would then fail on its
        // own lookup inside the toolbar, while tvClean or the ad view would just stay null.
        this.toolbar = LayoutToolbarBinding.bind(root.findViewById(R.id.toolbar));
        this.tvClean = root.findViewById(R.id.tvClean);
        this.nativeAdMediumView = root.findViewById(R.id.nativeAdMediumView);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static FragmentExecuteCleanBinding inflate(LayoutInflater inflater) {
        return new FragmentExecuteCleanBinding(inflater.inflate(R.layout.fragment_execute_clean, null, false));
    }
}
