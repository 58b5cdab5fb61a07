/*
 * Shows a screen with two images under a toolbar titled with the manual_screen_widget string and a
 * back icon. onCreateView inflates the layout, checks no1, no2 and the included toolbar in that
 * order, and wraps them in a DynamicLayoutHelper, throwing with the name of the first missing
 * view. onViewCreated then sets the toolbar icon and title and attaches a DialogClickListener of
 * kind 7 to the icon. initViews and initData do nothing.
 */
package com.example.phonebostercharging.widget;

import ad.render.DynamicLayoutHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.neko.charging.booster.pro.R;

import androidx.viewbinding.ViewBindings;

import listeners.DialogClickListener;

import kotlin.jvm.internal.Intrinsics;

import app.widget.hilt.AbstractGuideWidgetHiltFragment;

public final class GuideWidgetFragment extends AbstractGuideWidgetHiltFragment {

    public static final int DEFAULT_VALUE = 0;
    /**
     * The outer helper wraps the root, no1, no2 and the toolbar's own helper, which sits in its
     * fourth field.
     */
    public DynamicLayoutHelper binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_guide_widget, null, false);
        // id tracks the view being looked up, so the throw at the end names the one that was
        // missing; a missing toolbar leaves id at R.id.toolbar.
        int id = R.id.no1;
        ImageView no1 = (ImageView)ViewBindings.findChildViewById(view, R.id.no1);
        if (no1 != null) {
            id = R.id.no2;
            ImageView no2 = (ImageView)ViewBindings.findChildViewById(view, R.id.no2);
            if (no2 != null) {
                id = R.id.toolbar;
                View toolbarView = ViewBindings.findChildViewById(view, R.id.toolbar);
                if (toolbarView != null) {
                    // The toolbar is an included layout and gets its own helper before it is
                    // nested into the outer one.
                    DynamicLayoutHelper toolbar = DynamicLayoutHelper.bind(toolbarView);
                    this.binding = new DynamicLayoutHelper((ConstraintLayout)view, no1, no2, toolbar, 18);
                    // As in the add-widget screen, this runs only after binding has been assigned.
                    this.ensureComponentManager();
                    DynamicLayoutHelper currentBinding = this.binding;
                    if (currentBinding != null) {
                        // The layout was inflated with a null parent, so the container's layout
                        // params are not applied to this root.
                        ConstraintLayout root = (ConstraintLayout)currentBinding.getConstraintLayout();
                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                        return root;
                    }

                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
            }
        }

        // Reached when no1, no2 or toolbar is missing.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initViews() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter((Object)view, "view");
        super.onViewCreated(view, savedInstanceState);
        DynamicLayoutHelper currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // currentBinding.fourth is the toolbar helper; its third field is the back icon and its
        // fourth field is the title.
        Object toolbarView = ((DynamicLayoutHelper) currentBinding.fourth).third;
        ((ImageView)toolbarView).setImageResource(R.drawable.ic_back);
        toolbarView = ((DynamicLayoutHelper) binding.fourth).fourth;
        ((TextView)toolbarView).setText((CharSequence)this.requireContext().getResources().getString(R.string.manual_screen_widget));
        // The icon's click goes to a DialogClickListener built with this fragment and kind 7.
        toolbarView = ((DynamicLayoutHelper) binding.fourth).third;
        ((ImageView)toolbarView).setOnClickListener((View.OnClickListener)(new DialogClickListener(this, 7)));
    }

    @Override
    public void initData() {

    }
}
