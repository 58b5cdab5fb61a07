/*
 * Inflates fragment_nothing_clean and keeps only its LinearLayout root, binding no child views.
 */
package com.neko.charging.booster.pro.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.neko.charging.booster.pro.R;

/** Binding of layout fragment_nothing_clean. */
public final class FragmentNothingCleanBinding implements ViewBinding {
    public final LinearLayout root;

    private FragmentNothingCleanBinding(LinearLayout root) {
        this.root = root;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentNothingCleanBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the caller attaches the root. The cast throws
        // ClassCastException if the top view of the layout is not a LinearLayout.
        return new FragmentNothingCleanBinding((LinearLayout) inflater.inflate(R.layout.fragment_nothing_clean, null, false));
    }
}
