package app.clean;

import android.widget.CheckBox;

import androidx.constraintlayout.widget.Group;

import com.example.phonebostercharging.model.ChildItem;
import com.example.phonebostercharging.ui.cleanfile.CleanFragment;

import java.util.Iterator;
import java.util.List;

import app.binding.FragmentCleanBinding;
import app.category.CleanCategory;
import extensions.ViewUtils;
import fe.d_2;
import fe.f_2;
import pg.a_2;

/**
 * Keeps the check-all box and the empty-state group in step with whichever category tab is
 * selected.
 */
public final class CleanTabListener implements d_2 {

    public final CleanFragment fragment;

    public CleanTabListener(CleanFragment cleanFragment) {
        this.fragment = cleanFragment;
    }

    /**
     * c and b do nothing with the tab; b only passes it to a check.
     */
    @Override
    public final void c(f_2 tab) {
    }

    // Syncs the "check all" box and the empty-state group with the newly selected tab
    @Override
    public final void a(f_2 tab) {
        a_2.g(tab, "tab");
        CleanPagerAdapter cleanPagerAdapter = this.fragment.cleanPagerAdapter;
        if (cleanPagerAdapter == null) {
            a_2.s("viewPagerCleanAdapter");
            throw null;
        }
        CleanFragment cleanFragment = this.fragment;
        // The box ends up ticked only if every item in the tab's category has isCheck set, and the
        // loop stops at the first unchecked item. An empty category leaves the box ticked.
        List<ChildItem> list = ((CleanCategory) cleanPagerAdapter.categories.get(tab.d)).items;
        Iterator<ChildItem> it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                FragmentCleanBinding fragmentCleanBinding = cleanFragment.binding;
                if (fragmentCleanBinding == null) {
                    a_2.s("binding");
                    throw null;
                }
                ((CheckBox) fragmentCleanBinding.checkAll).setChecked(true);
                break;
            } else if (!((ChildItem) it.next()).isCheck) {
                FragmentCleanBinding fragmentCleanBinding2 = cleanFragment.binding;
                if (fragmentCleanBinding2 == null) {
                    a_2.s("binding");
                    throw null;
                }
                ((CheckBox) fragmentCleanBinding2.checkAll).setChecked(false);
                break;
            }
        }
        // An empty category hides grGoneWhenEmpty. Otherwise the group is made visible again, so
        // returning from an empty tab restores it.
        if (list.isEmpty()) {
            FragmentCleanBinding fragmentCleanBinding3 = cleanFragment.binding;
            if (fragmentCleanBinding3 == null) {
                a_2.s("binding");
                throw null;
            }
            Group group = (Group) fragmentCleanBinding3.grGoneWhenEmpty;
            a_2.f(group, "binding.grGoneWhenEmpty");
            ViewUtils.hide(group);
            return;
        }
        FragmentCleanBinding fragmentCleanBinding4 = cleanFragment.binding;
        if (fragmentCleanBinding4 == null) {
            a_2.s("binding");
            throw null;
        }
        Group group2 = (Group) fragmentCleanBinding4.grGoneWhenEmpty;
        a_2.f(group2, "binding.grGoneWhenEmpty");
        ViewUtils.show(group2);
    }

    @Override
    public final void b(f_2 tab) {
        a_2.g(tab, "tab");
    }
}
