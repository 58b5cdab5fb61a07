/*
 * Binds the fragment_nothing_to_optimize layout. inflate creates the tree under an optional
 * parent. The constructor then finds the success image, the title, three action texts, the medium
 * native ad and the toolbar by id from the root. The nested Toolbar holds the back image and title
 * found inside the included toolbar view.
 */
package com.neko.charging.booster.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.melrovik.libads.NativeAdMediumView;
import com.neko.charging.booster.pro.R;

/** Binding of layout fragment_nothing_to_optimize, the success screen. */
public final class FragmentNothingToOptimizeBinding implements ViewBinding {
    public final LinearLayout root;
    public final Toolbar toolbar;
    public final ImageView imgContent;
    public final TextView tvTitleSuccess;
    public final TextView tvClean;
    public final TextView tvBoost;
    public final TextView tvCoolDown;
    public final NativeAdMediumView nativeAdMediumView;

    /** The included layout_toolbar: its back button and title. */
    public static final class Toolbar {
        public final ImageView titleToolbar;
        public final TextView txtTittle;

        /**
         * titleToolbar holds the imgBack view and txtTittle holds the tvTitle view. root must not
         * be null, so the layout needs a view with id toolbar.
         */
        Toolbar(View root) {
            titleToolbar = root.findViewById(R.id.imgBack);
            txtTittle = root.findViewById(R.id.tvTitle);
        }
    }

    private FragmentNothingToOptimizeBinding(LinearLayout root) {
        this.root = root;
        toolbar = new Toolbar(root.findViewById(R.id.toolbar));
        imgContent = root.findViewById(R.id.imgContent);
        tvTitleSuccess = root.findViewById(R.id.tvTitleSuccess);
        tvClean = root.findViewById(R.id.tvClean);
        tvBoost = root.findViewById(R.id.tvBoost);
        tvCoolDown = root.findViewById(R.id.tvCoolDown);
        nativeAdMediumView = root.findViewById(R.id.nativeAdMediumView);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentNothingToOptimizeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent lets it build layout params for the root, while attaching stays a
        // separate step. With attachToParent true, parent must not be null or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_nothing_to_optimize, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new FragmentNothingToOptimizeBinding((LinearLayout) root);
    }
}
