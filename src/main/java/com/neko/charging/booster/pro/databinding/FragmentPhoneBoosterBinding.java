/*
 * Binds fragment_phone_booster. inflate builds the tree without a parent, and the constructor
 * finds the toolbar row, the lottieBoost animation, the loading text and the small native ad by
 * id. The nested Toolbar looks up the arrow and title inside the toolbar row only, not the whole
 * screen.
 */
package com.neko.charging.booster.pro.databinding;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.melrovik.libads.NativeAdSmallView;
import com.neko.charging.booster.pro.R;

/** Binding of layout fragment_phone_booster. */
public final class FragmentPhoneBoosterBinding implements ViewBinding {
    public final LinearLayout root;
    public final Toolbar toolbar;
    public final LottieAnimationView lottieBoost;
    public final TextView tvBoostLoading;
    public final NativeAdSmallView nativeAdSmallView;

    /** The toolbar row: back arrow and title. */
    public static final class Toolbar {
        public final ImageView toolbarImg;
        public final TextView toolbarText;

        Toolbar(LinearLayout root) {
            toolbarImg = root.findViewById(R.id.toolbarImg);
            toolbarText = root.findViewById(R.id.toolbarText);
        }
    }

    private FragmentPhoneBoosterBinding(LinearLayout root) {
        this.root = root;
        // The toolbar id must name a LinearLayout in this layout, because the lookup result goes
        // to Toolbar(LinearLayout). A null result would fail on the first lookup inside Toolbar.
        toolbar = new Toolbar(root.findViewById(R.id.toolbar));
        lottieBoost = root.findViewById(R.id.lottieBoost);
        tvBoostLoading = root.findViewById(R.id.tvBoostLoading);
        nativeAdSmallView = root.findViewById(R.id.nativeAdSmallView);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentPhoneBoosterBinding inflate(LayoutInflater inflater) {
        return new FragmentPhoneBoosterBinding((LinearLayout) inflater.inflate(R.layout.fragment_phone_booster, null, false));
    }
}
