/*
 * Wraps an already inflated layout_toolbar view. bind looks up its back image and title once and
 * stores each under several field names.
 */
package com.neko.charging.booster.pro.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.neko.charging.booster.pro.R;

/**
 * Binding of layout layout_toolbar. The screens name its back button ivBack, ibDrawableLeft,
 * ivActionBack or third, its title tvTitle or fourth.
 */
public final class LayoutToolbarBinding implements ViewBinding {
    public final View root;
    public final ImageView ivBack;
    public final ImageView ibDrawableLeft;
    public final ImageView ivActionBack;
    public final ImageView third;
    public final TextView tvTitle;
    public final TextView fourth;

    private LayoutToolbarBinding(View root) {
        this.root = root;
        // The chained assignment makes all four fields the same ImageView reference from one
        // lookup, so a change made through any name shows through the others. A missing imgBack
        // leaves all four null.
        this.ivBack = this.ibDrawableLeft = this.ivActionBack = this.third = root.findViewById(R.id.imgBack);
        this.tvTitle = this.fourth = root.findViewById(R.id.tvTitle);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static LayoutToolbarBinding bind(View root) {
        return new LayoutToolbarBinding(root);
    }
}
