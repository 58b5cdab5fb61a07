/*
 * Keeps the clean screen's check-all box and its grGoneWhenEmpty group in step with whichever tab
 * is selected. On selection it reads that tab's CleanCategory items from the pager adapter's
 * groupItemCleans, ticks the box only if no item is unchecked, and hides the group when the list
 * is empty or shows it otherwise. It reads the fragment's viewPagerCleanAdapter and binding, so
 * both must be set before any tab is selected.
 */
package app.clean;

import android.widget.CheckBox;

import androidx.constraintlayout.widget.Group;

import com.example.phonebostercharging.model.ChildItem;
import com.example.phonebostercharging.ui.cleanfile.CleanFragment;

import java.util.Iterator;
import java.util.List;

import com.neko.charging.booster.pro.databinding.FragmentCleanBinding;
import model.CleanCategory;
import extensions.ViewUtils;
import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

public final class CleanTabListener implements TabLayout.OnTabSelectedListener {

    /**
     * Its adapter and binding are read on every selection, not captured when the listener is
     * built.
     */
    public final CleanFragment fragment;

    public CleanTabListener(CleanFragment cleanFragment) {
        this.fragment = cleanFragment;
    }

    /**
     * Reselecting and unselecting do nothing with the tab; unselecting only passes it to a check.
     */
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    // Syncs the "check all" box and the empty-state group with the newly selected tab
    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // Throws if the tab is null.
        Intrinsics.checkNotNullParameter(tab, "tab");
        GroupPagerAdapter cleanPagerAdapter = this.fragment.viewPagerCleanAdapter;
        if (cleanPagerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewPagerCleanAdapter");
            throw null;
        }
        CleanFragment cleanFragment = this.fragment;
        // The tab position indexes groupItemCleans directly, and the entry must be a CleanCategory
        // or the cast throws.
        List<ChildItem> list = ((CleanCategory) cleanPagerAdapter.groupItemCleans.get(tab.getPosition())).items;
        Iterator<ChildItem> it = list.iterator();
        // Stops at the first unchecked item and unticks the box; reaching the end ticks it. For
        // example, [checked, unchecked, checked] unticks at the second item, and an empty list
        // ticks the box at once.
        while (true) {
            if (!it.hasNext()) {
                FragmentCleanBinding fragmentCleanBinding = cleanFragment.binding;
                if (fragmentCleanBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((CheckBox) fragmentCleanBinding.checkBoxAll).setChecked(true);
                break;
            } else if (!((ChildItem) it.next()).isCheck) {
                FragmentCleanBinding fragmentCleanBinding2 = cleanFragment.binding;
                if (fragmentCleanBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((CheckBox) fragmentCleanBinding2.checkBoxAll).setChecked(false);
                break;
            }
        }
        // An empty list hides the group, even though the loop above has just ticked the box for
        // it.
        if (list.isEmpty()) {
            FragmentCleanBinding fragmentCleanBinding3 = cleanFragment.binding;
            if (fragmentCleanBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Group group = (Group) fragmentCleanBinding3.grGoneWhenEmpty;
            Intrinsics.checkNotNullExpressionValue(group, "binding.grGoneWhenEmpty");
            ViewUtils.hide(group);
            return;
        }
        FragmentCleanBinding fragmentCleanBinding4 = cleanFragment.binding;
        if (fragmentCleanBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Group group2 = (Group) fragmentCleanBinding4.grGoneWhenEmpty;
        Intrinsics.checkNotNullExpressionValue(group2, "binding.grGoneWhenEmpty");
        ViewUtils.show(group2);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        // Throws if the tab is null; nothing else happens here.
        Intrinsics.checkNotNullParameter(tab, "tab");
    }
}
