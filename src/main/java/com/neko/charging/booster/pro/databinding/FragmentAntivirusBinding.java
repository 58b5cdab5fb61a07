/*
 * Inflates fragment_antivirus and resolves the toolbar include, the resolve animation and its
 * loading text once, in the constructor.
 */
package com.neko.charging.booster.pro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.neko.charging.booster.pro.R;

/** Binding of layout fragment_antivirus. */
public final class FragmentAntivirusBinding implements ViewBinding {
    public final View root;
    public final LayoutToolbarBinding toolbar;
    public final LottieAnimationView lottieResolve;
    public final TextView tvResolveLoading;

    private FragmentAntivirusBinding(View root) {
        this.root = root;
        // The included toolbar is wrapped in its own binding, built from the view with id toolbar.
        this.toolbar = LayoutToolbarBinding.bind(root.findViewById(R.id.toolbar));
        this.lottieResolve = root.findViewById(R.id.lottieResolve);
        this.tvResolveLoading = root.findViewById(R.id.tvResolveLoading);
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static FragmentAntivirusBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and left unattached; the root is typed View, so no cast
        // constrains the layout's root type.
        return new FragmentAntivirusBinding(inflater.inflate(R.layout.fragment_antivirus, null, false));
    }
}
