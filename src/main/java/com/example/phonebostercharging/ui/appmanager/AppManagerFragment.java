/*
 * Shows the app manager screen: a toolbar, a two-tab pager of user and system apps, and a medium
 * native ad. onCreateView looks up each required child view, builds the binding from them and
 * throws if any is absent. onViewCreated then uses that binding to set the toolbar title and click
 * action, connect the tabs to the pager and load the ad. initViews stores a native ads manager,
 * built from the context and three ad unit strings, in an inherited field.
 */
package com.example.phonebostercharging.ui.appmanager;

import ad.render.DynamicLayoutHelper;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.w_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.list.HiltAppManagerFragment;
import app.ui.list.TabPagerAdapter;

import com.melrovik.libads.NativeAdMediumView;
import com.melrovik.libads.NativeAdsManager;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.neko.charging.booster.pro.R;

import listeners.PaidEventListener;

import listeners.DialogClickListener;

public final class AppManagerFragment extends HiltAppManagerFragment {
    /**
     * Assigned only in onCreateView, so it stays null until that runs; onViewCreated reads it
     * without a check.
     */
    public w_2 binding;
    public static final int defaultTab = 0;

    @Override
    public final void initViews() {
        // requireContext throws if the fragment is not attached, so this must run after
        // attachment.
        Context context = requireContext();
        nativeAdManager = new NativeAdsManager(context
                , "ca-app-pub-0000000000000000/0000000001"
                , "ca-app-pub-0000000000000000/0000000002"
                , "ca-app-pub-0000000000000000/0000000003");
    }

    @Override
    public final void initData() {
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without a parent and not attached, because the fragment framework adds the
        // returned root to the container itself.
        View view = layoutInflater.inflate(R.layout.fragment_app_manager, (ViewGroup) null, false);
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        // Tracks the view that is looked up, to name it if it is missing
        int missingId = R.id.nativeAdMediumView;
        NativeAdMediumView nativeAdMediumView = (NativeAdMediumView) ViewBindings.findChildViewById(view, R.id.nativeAdMediumView);
        if (nativeAdMediumView != null) {
            // Each found view moves missingId on to the next lookup. For example, if the tab
            // layout is absent, missingId still holds the tabLayout id and the exception below
            // names it.
            missingId = R.id.tabLayout;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tabLayout);
            if (tabLayout != null) {
                missingId = R.id.toolbar;
                View toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
                if (toolbar != null) {
                    DynamicLayoutHelper toolbarBinding = DynamicLayoutHelper.bind(toolbar);
                    missingId = R.id.viewPager;
                    ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.viewPager);
                    if (viewPager != null) {
                        w_2 inflate = new w_2(rootLayout, rootLayout, nativeAdMediumView, tabLayout, toolbarBinding, viewPager, 7);
                        this.binding = inflate;
                        ConstraintLayout root = inflate.i();
                        return root;
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null; the message names the first
        // missing view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        TextView textView = (TextView) ((DynamicLayoutHelper) this.binding.f).fourth;
        textView.setText(getString(R.string.app_manager));
        ((ImageView) ((DynamicLayoutHelper) this.binding.f).third).setOnClickListener(new DialogClickListener(this, 1));
        FragmentManager childFragmentManager = getChildFragmentManager();
        Lifecycle lifecycle = getLifecycle();
        // The pages are hosted by the child fragment manager and tied to this fragment's
        // lifecycle, so they are created and destroyed with this screen.
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(childFragmentManager, lifecycle,0);
        ((ViewPager2) this.binding.g).setAdapter(tabPagerAdapter);
        // Both titles go to the mediator's tab configuration strategy in this order: user apps,
        // then system apps.
        String[] titles = {getString(R.string.user_apps), getString(R.string.system_apps)};
        // attach keeps the tab strip and the pager in step. It needs the adapter set above first,
        // because TabLayoutMediator throws when the pager has no adapter.
        new TabLayoutMediator((TabLayout) this.binding.e_3, (ViewPager2) this.binding.g, new PaidEventListener(titles, 8)).attach();
        NativeAdMediumView nativeAdMediumView = (NativeAdMediumView) this.binding.d;
        // The ad is loaded last, after the toolbar and tabs are fully set up.
        loadAndShowNativeMedium(nativeAdMediumView);
    }
}
