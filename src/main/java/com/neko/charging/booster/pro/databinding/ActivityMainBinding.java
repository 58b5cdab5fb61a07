/*
 * Inflates activity_main and looks up the bottom navigation, banner frame and blur view once, in
 * the constructor, keeping them in public final fields.
 */
package com.neko.charging.booster.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.neko.charging.booster.pro.R;

/** Binding of layout activity_main: the navigation host, the banner frame, the bottom navigation and the blur over them. */
public final class ActivityMainBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final BottomNavigationView bottomNavigationView;
    public final FrameLayout frameBanner;
    public final View viewBlur;

    private ActivityMainBinding(ConstraintLayout root) {
        this.root = root;
        // findViewById gives null for an id not in this layout, and the field then stays null.
        this.bottomNavigationView = root.findViewById(R.id.bottomNavigationView);
        this.frameBanner = root.findViewById(R.id.frameBanner);
        this.viewBlur = root.findViewById(R.id.viewBlur);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and left unattached, so the caller attaches the root; the
        // layout's root must be a ConstraintLayout for the cast.
        return new ActivityMainBinding((ConstraintLayout) inflater.inflate(R.layout.activity_main, null, false));
    }
}
