/*
 * Handles clicks on the clean screen with one listener class whose branch is fixed by the action
 * number given at construction. Every branch works on the CleanFragment's own state: its binding
 * views, its viewPagerCleanAdapter and its selectedItems list. The clean branch copies the
 * selection into a ChildItems, navigates with a CleanToExecuteAction and then stores flags and
 * timestamps in SharePreferenceUtil. Any click must come after the fragment's binding and adapter
 * are set, and SharePreferenceUtil must already be initialised, or the branch throws.
 */
package app.clean;

import android.view.View;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.example.phonebostercharging.model.ChildItem;
import com.example.phonebostercharging.model.ChildItems;
import com.example.phonebostercharging.ui.cleanfile.CleanFragment;
import com.google.android.material.tabs.TabLayout;
import com.neko.charging.booster.pro.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.neko.charging.booster.pro.databinding.FragmentCleanBinding;
import com.example.phonebostercharging.utils.SharePreferenceUtil;
import ads.AdsState;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CleanFragmentClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor, so a given listener instance always runs the same branch for
     * its whole life.
     */
    public final int action;

    /**
     * The fragment whose fields this listener reads and changes directly; no copy is made.
     */
    public final CleanFragment fragment;

    @Override
    public final void onClick(View view) {
        // 0: toggles every item of the current tab, 1: starts cleaning, anything else: goes back
        switch (this.action) {
            case 1:
                CleanFragment cleanFragment = this.fragment;
                int defaultTab = CleanFragment.defaultTab;
                // Throws if the fragment reference is null, before any view or list is touched.
                Intrinsics.checkNotNullParameter(cleanFragment, "this$0");
                // With nothing selected, a short toast (duration 0 is Toast.LENGTH_SHORT) is shown
                // and the branch stops, so there is no navigation and no preference is written.
                if (cleanFragment.selectedItems.isEmpty()) {
                    Toast.makeText(cleanFragment.requireContext(), R.string.please_select_at_least_one_file, 0).show();
                    return;
                }
                FragmentCleanBinding fragmentCleanBinding = cleanFragment.binding;
                // A null binding means the view is not currently created;
                // throwUninitializedPropertyAccessException always throws, so the following throw
                // null is never reached.
                if (fragmentCleanBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The junk-ads timestamp is stored only when the pager is on page index 1 and the
                // check-all box is ticked; on any other page the box state is not consulted here.
                if (((ViewPager) fragmentCleanBinding.viewPager).getCurrentItem() == 1) {
                    FragmentCleanBinding fragmentCleanBinding2 = cleanFragment.binding;
                    if (fragmentCleanBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    if (((CheckBox) fragmentCleanBinding2.checkBoxAll).isChecked()) {
                        SharePreferenceUtil sharePreferenceUtil = SharePreferenceUtil.instance;
                        // The shared instance must be set by initializeInstance first; otherwise
                        // this throws IllegalStateException naming the class.
                        if (sharePreferenceUtil == null) {
                            throw new IllegalStateException(Intrinsics.stringPlus(SharePreferenceUtil.class.getSimpleName(), " is not initialized, call initializeInstance(..) method first."));
                        }
                        sharePreferenceUtil.putLong("time_load_junk_ads_check_all", System.currentTimeMillis());
                    }
                }
                // A new ChildItems receives the same ChildItem objects, so the navigation argument
                // is a collection separate from selectedItems itself.
                ChildItems childItems = new ChildItems();
                childItems.addAll(cleanFragment.selectedItems);
                AdsState adsState = CleanDefaults.defaultDescriptor;
                // Navigation runs before the preference writes, so if it throws, neither the flag
                // nor the timestamp below is stored.
                cleanFragment.navigateToDirection(new CleanToExecuteAction(cleanFragment.allChildrenChecked(), childItems));
                SharePreferenceUtil sharePreferenceUtil2 = SharePreferenceUtil.instance;
                if (sharePreferenceUtil2 == null) {
                    throw new IllegalStateException(Intrinsics.stringPlus(SharePreferenceUtil.class.getSimpleName(), " is not initialized, call initializeInstance(..) method first."));
                }
                // allChildrenChecked is read a second time here and the result stored, followed by
                // a timestamp of the same click.
                sharePreferenceUtil2.putBoolean("is_check_all_tab_clean", cleanFragment.allChildrenChecked());
                SharePreferenceUtil sharePreferenceUtil3 = SharePreferenceUtil.instance;
                if (sharePreferenceUtil3 == null) {
                    throw new IllegalStateException(Intrinsics.stringPlus(SharePreferenceUtil.class.getSimpleName(), " is not initialized, call initializeInstance(..) method first."));
                }
                sharePreferenceUtil3.putLong("time_check_all_tab_clean", System.currentTimeMillis());
                return;
            default:
                CleanFragment cleanFragment2 = this.fragment;
                int defaultTab2 = CleanFragment.defaultTab;
                Intrinsics.checkNotNullParameter(cleanFragment2, "this$0");
                // Any action value other than 0 or 1 lands here and only delegates to
                // showAdsAndBack.
                cleanFragment2.showAdsAndBack();
                return;
            case 0:
                CleanFragment cleanFragment3 = this.fragment;
                int defaultTab3 = CleanFragment.defaultTab;
                Intrinsics.checkNotNullParameter(cleanFragment3, "this$0");
                FragmentCleanBinding fragmentCleanBinding3 = cleanFragment3.binding;
                if (fragmentCleanBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The selected tab position is used directly as an index into itemViews, so tab i
                // must match itemViews entry i; with no tab selected the position is -1.
                int selectedTabPosition = ((TabLayout) fragmentCleanBinding3.tabLayout).getSelectedTabPosition();
                GroupPagerAdapter cleanPagerAdapter = cleanFragment3.viewPagerCleanAdapter;
                if (cleanPagerAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewPagerCleanAdapter");
                    throw null;
                }
                // The page's RecyclerView adapter must be a CleanCategoryAdapter, otherwise the
                // cast throws ClassCastException.
                CleanCategoryAdapter cleanCategoryAdapter = (CleanCategoryAdapter) cleanPagerAdapter.itemViews.get(selectedTabPosition).getAdapter();
                FragmentCleanBinding fragmentCleanBinding4 = cleanFragment3.binding;
                if (fragmentCleanBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Every item on the page is set to this single state, so the page ends up all
                // checked or all unchecked rather than each item being flipped.
                boolean isChecked = ((CheckBox) fragmentCleanBinding4.checkBoxAll).isChecked();
                List<ChildItem> currentList = cleanCategoryAdapter.getCurrentList();
                Intrinsics.checkNotNullExpressionValue(currentList, "currentList");
                Iterator<ChildItem> it = currentList.iterator();
                while (it.hasNext()) {
                    ((ChildItem) it.next()).isCheck = isChecked;
                }
                // The items were changed in place, which by itself triggers no redraw; this call
                // rebinds every row so the check marks show the new state.
                cleanCategoryAdapter.notifyDataSetChanged();
                FragmentCleanBinding fragmentCleanBinding5 = cleanFragment3.binding;
                if (fragmentCleanBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (((CheckBox) fragmentCleanBinding5.checkBoxAll).isChecked()) {
                    GroupPagerAdapter cleanPagerAdapter2 = cleanFragment3.viewPagerCleanAdapter;
                    if (cleanPagerAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewPagerCleanAdapter");
                        throw null;
                    }
                    List<ChildItem> currentList2 = ((CleanCategoryAdapter) cleanPagerAdapter2.itemViews.get(selectedTabPosition).getAdapter()).getCurrentList();
                    Intrinsics.checkNotNullExpressionValue(currentList2, "viewPagerCleanAdapter.cl…entTabLayout].currentList");
                    // The contains check keeps selectedItems free of duplicates: with A selected
                    // and a page of A and B, only B is added, giving A, B.
                    for (ChildItem childItem : currentList2) {
                        if (!cleanFragment3.selectedItems.contains(childItem)) {
                            cleanFragment3.selectedItems.add(childItem);
                        }
                    }
                } else {
                    ArrayList<ChildItem> arrayList = cleanFragment3.selectedItems;
                    GroupPagerAdapter cleanPagerAdapter3 = cleanFragment3.viewPagerCleanAdapter;
                    if (cleanPagerAdapter3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewPagerCleanAdapter");
                        throw null;
                    }
                    List<ChildItem> currentList3 = ((CleanCategoryAdapter) cleanPagerAdapter3.itemViews.get(selectedTabPosition).getAdapter()).getCurrentList();
                    Intrinsics.checkNotNullExpressionValue(currentList3, "viewPagerCleanAdapter.cl…entTabLayout].currentList");
                    // Only this page's items are removed, and every copy of them; with A, B, C
                    // selected and a page of B and C, only A remains.
                    arrayList.removeAll(CollectionsKt.toSet(currentList3));
                }
                // Runs after both branches so the shown size matches the updated selectedItems.
                cleanFragment3.updateSelectedSize();
                return;
        }
    }

    /**
     * The action number is not checked here; any value other than 0 or 1 behaves as going back.
     */
    public CleanFragmentClickListener(CleanFragment cleanFragment, int action) {
        this.action = action;
        this.fragment = cleanFragment;
    }
}
