/*
 * Feeds a ListView rows built in code. Each row is a horizontal LinearLayout of an ImageView and a
 * TextView, with a DislikeViewHolder stored in the row's tag so that a recycled row is refilled
 * without making new views. Only the title text is set from the item.
 */
package ad.dislike;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.FilterWord;

import java.util.ArrayList;
import java.util.List;

/** Rows of dislike reasons: an icon and the reason's name. */
public final class DislikeOptionsAdapter extends BaseAdapter {
    private final Context context;
    private List items = new ArrayList();

    public DislikeOptionsAdapter(Context context, List items) {
        this.context = context;
        setItems(items);
    }

    public void setItems(List items) {
        // null becomes an empty list, so getCount never meets null. The given list is kept by
        // reference, so later changes to it show after the next notify.
        this.items = items == null ? new ArrayList() : items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are only positions, so they change whenever setItems replaces the list.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DislikeViewHolder holder;
        if (convertView == null) {
            LinearLayout row = new LinearLayout(context);
            holder = new DislikeViewHolder();
            holder.icon = new ImageView(context);
            holder.title = new TextView(context);
            row.addView(holder.icon);
            row.addView(holder.title);
            row.setTag(holder);
            convertView = row;
        } else {
            holder = (DislikeViewHolder) convertView.getTag();
        }
        // Each item must be a FilterWord, or this cast throws ClassCastException.
        holder.title.setText(((FilterWord) getItem(position)).getName());
        return convertView;
    }
}
