/*
 * Inflates fragment_scan_clean and keeps only its LinearLayout root, with no child views bound.
 */
package com.neko.charging.booster.pro.databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.neko.charging.booster.pro.R;

/** Binding of layout fragment_scan_clean. */
public final class FragmentScanCleanBinding implements ViewBinding {
    public final LinearLayout root;

    private FragmentScanCleanBinding(LinearLayout root) {
        this.root = root;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentScanCleanBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the caller attaches the returned root, and its layout params come
        // from that parent.
        return new FragmentScanCleanBinding((LinearLayout) inflater.inflate(R.layout.fragment_scan_clean, null, false));
    }
}
