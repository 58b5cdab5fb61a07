/*
 * Inflates fragment_system_app and binds its progress bar and the rcvSystemApp list. Both are
 * found by id once, when the binding is built.
 */
package com.neko.charging.booster.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.neko.charging.booster.pro.R;

/** Binding of layout fragment_system_app. */
public final class FragmentSystemAppBinding implements ViewBinding {
    public final View root;
    public final ProgressBar progressBar;
    public final RecyclerView rcvSystemApp;

    private FragmentSystemAppBinding(View root) {
        this.root = root;
        this.progressBar = root.findViewById(R.id.progressBar);
        this.rcvSystemApp = root.findViewById(R.id.rcvSystemApp);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static FragmentSystemAppBinding inflate(LayoutInflater inflater) {
        // The root is inflated without a parent, so it is not attached; the caller adds getRoot()
        // to its container.
        return new FragmentSystemAppBinding(inflater.inflate(R.layout.fragment_system_app, null, false));
    }
}
