/*
 * Inflates activity_splash and exposes only its root, which must be a LinearLayout.
 */
package com.neko.charging.booster.pro.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.neko.charging.booster.pro.R;

/** Binding of layout activity_splash. */
public final class ActivitySplashBinding implements ViewBinding {
    public final LinearLayout root;

    private ActivitySplashBinding(LinearLayout root) {
        this.root = root;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and left unattached, so the caller attaches the view; a root of
        // another type throws ClassCastException.
        return new ActivitySplashBinding((LinearLayout) inflater.inflate(R.layout.activity_splash, null, false));
    }
}
