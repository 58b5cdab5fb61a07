package app.clean;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import model.CleanCategory;

/**
 * Pager with one page per CleanCategory. b() gives the page count.
 */
public final class GroupPagerAdapter extends r1.a_2 {

    public final List<CleanCategory> groupItemCleans;

    public final ArrayList<CleanItemView> itemViews = new ArrayList<>();

    public final Context context;

    public GroupPagerAdapter(Context context, List<CleanCategory> groupItemCleans) {
        super();
        pg.a_2.g(groupItemCleans, "groupItemCleans");
        this.groupItemCleans = groupItemCleans;
        // One CleanItemView is made per category, so itemViews and groupItemCleans share indices.
        // The category value itself is not read.
        Iterator<CleanCategory> it = groupItemCleans.iterator();
        while (it.hasNext()) {
            it.next();
            this.itemViews.add(new CleanItemView(context));
        }
        this.context = context;
    }

    @Override
    public final int b() {
        return this.groupItemCleans.size();
    }

    @Override
    public final void a(ViewGroup container, Object obj) {
        pg.a_2.g(container, "container");
        pg.a_2.g(obj, "obj");
        // obj must be the page View this adapter added.
        container.removeView((View) obj);
    }
}
