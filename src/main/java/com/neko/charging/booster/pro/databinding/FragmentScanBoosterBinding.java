/*
 * Binds fragment_scan_booster. inflate builds the tree without a parent, and the constructor finds
 * the toolbar row, the scan-type and app images, the scanning text and the medium native ad by id.
 * The nested Toolbar looks up imgBack and tvTittle inside that row only.
 */
package com.neko.charging.booster.pro.databinding;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.melrovik.libads.NativeAdMediumView;
import com.neko.charging.booster.pro.R;

/** Binding of layout fragment_scan_booster. */
public final class FragmentScanBoosterBinding implements ViewBinding {
    public final LinearLayout root;
    public final Toolbar toolbar;
    public final ImageView imgTypeScan;
    public final ImageView imgApp;
    public final TextView tvScanning;
    public final NativeAdMediumView nativeAdMediumView;

    /** The toolbar row: back arrow and title. */
    public static final class Toolbar {
        public final ImageView imgBack;
        public final TextView tvTittle;

        Toolbar(LinearLayout root) {
            imgBack = root.findViewById(R.id.imgBack);
            // Looks up tvTittle, a different id from the tvTitle that LayoutToolbarBinding reads.
            // If the row has no view with this id, the field is null.
            tvTittle = root.findViewById(R.id.tvTittle);
        }
    }

    private FragmentScanBoosterBinding(LinearLayout root) {
        this.root = root;
        toolbar = new Toolbar(root.findViewById(R.id.toolbar));
        imgTypeScan = root.findViewById(R.id.imgTypeScan);
        imgApp = root.findViewById(R.id.imgApp);
        tvScanning = root.findViewById(R.id.tvScanning);
        nativeAdMediumView = root.findViewById(R.id.nativeAdMediumView);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentScanBoosterBinding inflate(LayoutInflater inflater) {
        // The cast needs a LinearLayout at the top of the layout.
        return new FragmentScanBoosterBinding((LinearLayout) inflater.inflate(R.layout.fragment_scan_booster, null, false));
    }
}
