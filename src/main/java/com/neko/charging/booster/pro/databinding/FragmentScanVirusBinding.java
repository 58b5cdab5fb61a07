/*
 * Inflates fragment_scan_virus and binds its toolbar through LayoutToolbarBinding and its
 * AntivirusScanView by id. Both are looked up once from the root in the constructor.
 */
package com.neko.charging.booster.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.example.phonebostercharging.custom.widget.AntivirusScanView;
import com.neko.charging.booster.pro.R;

/** Binding of layout fragment_scan_virus. */
public final class FragmentScanVirusBinding implements ViewBinding {
    public final View root;
    public final LayoutToolbarBinding toolbar;
    public final AntivirusScanView antivirusScanView;

    private FragmentScanVirusBinding(View root) {
        this.root = root;
        // LayoutToolbarBinding searches only inside the toolbar view, so its imgBack and tvTitle
        // cannot match views elsewhere on the screen.
        this.toolbar = LayoutToolbarBinding.bind(root.findViewById(R.id.toolbar));
        this.antivirusScanView = root.findViewById(R.id.antivirusScanView);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static FragmentScanVirusBinding inflate(LayoutInflater inflater) {
        return new FragmentScanVirusBinding(inflater.inflate(R.layout.fragment_scan_virus, null, false));
    }
}
