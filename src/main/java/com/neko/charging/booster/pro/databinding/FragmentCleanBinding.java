/*
 * Wraps an already inflated fragment_clean view and resolves its child views by id once, in the
 * constructor, including a nested binding for the included toolbar.
 */
package com.neko.charging.booster.pro.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.neko.charging.booster.pro.R;

/** Binding of layout fragment_clean. */
public final class FragmentCleanBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final LayoutToolbarBinding toolbar;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final CheckBox checkBoxAll;
    public final ProgressBar progressBar;
    public final TextView tvSize;
    public final TextView tvCleanNow;
    /**
     * A ConstraintLayout Group: changing its visibility applies to every view it references at
     * once.
     */
    public final Group grGoneWhenEmpty;

    private FragmentCleanBinding(ConstraintLayout root) {
        this.root = root;
        // The toolbar include gets its own LayoutToolbarBinding from the view with id toolbar.
        this.toolbar = LayoutToolbarBinding.bind(root.findViewById(R.id.toolbar));
        this.tabLayout = root.findViewById(R.id.tabLayout);
        this.viewPager = root.findViewById(R.id.viewPager);
        this.checkBoxAll = root.findViewById(R.id.checkBoxAll);
        this.progressBar = root.findViewById(R.id.progressBar);
        this.tvSize = root.findViewById(R.id.tvSize);
        this.tvCleanNow = root.findViewById(R.id.tvCleanNow);
        this.grGoneWhenEmpty = root.findViewById(R.id.grGoneWhenEmpty);
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Unlike the inflate factories of the other bindings, bind takes a view the caller already
     * has; a root that is not a ConstraintLayout throws ClassCastException.
     */
    public static FragmentCleanBinding bind(View root) {
        return new FragmentCleanBinding((ConstraintLayout) root);
    }
}
