/*
 * Inflates layout_antivirus_scan_view straight into a given parent and finds its three child views
 * by id in the constructor.
 */
package com.neko.charging.booster.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.neko.charging.booster.pro.R;

/** Binding of layout layout_antivirus_scan_view: the scan's percent, progress bar and current app name. */
public final class LayoutAntivirusScanViewBinding implements ViewBinding {
    public final View root;
    public final TextView tvProgress;
    public final ProgressBar progress;
    public final TextView tvAppname;

    private LayoutAntivirusScanViewBinding(View root) {
        this.root = root;
        this.tvProgress = root.findViewById(R.id.tvProgress);
        this.progress = root.findViewById(R.id.progress);
        this.tvAppname = root.findViewById(R.id.tvAppname);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static LayoutAntivirusScanViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // When attached to a non-null parent, inflate returns the parent itself, so root is that
        // parent and the lookups search all of it. With a null parent, inflate returns the top
        // view of the layout instead.
        return new LayoutAntivirusScanViewBinding(inflater.inflate(R.layout.layout_antivirus_scan_view, parent, true));
    }
}
