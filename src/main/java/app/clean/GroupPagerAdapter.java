/*
 * Feeds a ViewPager with one page per CleanCategory. The constructor creates one CleanItemView per
 * category up front, at matching indices. instantiateItem fills the view at a position with its
 * category and adds it to the container, and destroyItem only removes it, so the same view object
 * is reused whenever that page comes back. The page count and titles read the same category list.
 */
package app.clean;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import model.CleanCategory;

/**
 * Pager with one page per CleanCategory, each shown by its CleanItemView and titled by its category.
 */
public final class GroupPagerAdapter extends PagerAdapter {

    public final List<CleanCategory> groupItemCleans;

    /**
     * Index i holds the view for groupItemCleans.get(i). Views are created only in the
     * constructor, so the category list must not grow afterwards.
     */
    public final ArrayList<CleanItemView> itemViews = new ArrayList<>();

    public final Context context;

    public GroupPagerAdapter(Context context, List<CleanCategory> groupItemCleans) {
        super();
        Intrinsics.checkNotNullParameter(groupItemCleans, "groupItemCleans");
        this.groupItemCleans = groupItemCleans;
        Iterator<CleanCategory> it = groupItemCleans.iterator();
        while (it.hasNext()) {
            // The category itself is unused; the loop only counts categories to create one view
            // for each.
            it.next();
            this.itemViews.add(new CleanItemView(context));
        }
        this.context = context;
    }

    @Override
    public final int getCount() {
        return this.groupItemCleans.size();
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object obj) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(obj, "obj");
        container.removeView((View) obj);
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        CleanItemView view = this.itemViews.get(position);
        // The view is refilled each time its page is instantiated, so it shows the category's
        // current data.
        view.show(this.groupItemCleans.get(position));
        container.addView(view);
        return view;
    }

    /** The tab of a page shows its category's title. */
    @Override
    public final CharSequence getPageTitle(int position) {
        return this.context.getString(this.groupItemCleans.get(position).title);
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        // Each page's key object is its view, because instantiateItem returns the view it adds.
        return view == obj;
    }
}
