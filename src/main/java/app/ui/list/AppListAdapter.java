/*
 * Lists apps from BaseListAdapter items, which must be MyApplicationInfo, each in a PlayableCache
 * row wrapped by AppListViewHolder. Binding loads the package's thumbnail and display name and
 * attaches two AppItemClickListener instances: the whole row reports to onItemClick and the third
 * image to onDeleteClick, both with the package name.
 */
package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapters.BaseListAdapter;
import app.playable.PlayableCache;
import ai.BooleanCallback;
import com.example.phonebostercharging.custom.widget.CustomImageViewRounded;
import com.example.phonebostercharging.model.MyApplicationInfo;
import extensions.ViewUtils;

public final class AppListAdapter extends BaseListAdapter
{
    public final Context context;
    /**
     * Either callback may stay null; the listener then ignores that tap.
     */
    public BooleanCallback onDeleteClick;
    public BooleanCallback onItemClick;
    
    public AppListAdapter(final Context context) {
        super();
        this.context = context;
    }
    
    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int n) {
        final AppListViewHolder appListViewHolder = (AppListViewHolder)viewHolder;
        final MyApplicationInfo myApplicationInfo = (MyApplicationInfo)super.getItem(n);
        final String packageName = myApplicationInfo.packageName;
        // The row view's context, not the stored field, is used for the thumbnail and name
        // lookups.
        final Context context = appListViewHolder.itemView.getContext();
        final CustomImageViewRounded customImageViewRounded = (CustomImageViewRounded)appListViewHolder.binding.payload;
        ViewUtils.loadThumbnail(packageName, context, customImageViewRounded);
        final TextView nameView = (TextView)appListViewHolder.binding.pendingKeys;
        final String packageName2 = myApplicationInfo.packageName;
        final Context context2 = appListViewHolder.itemView.getContext();
        nameView.setText(ViewUtils.getDisplayName(packageName2, context2));
        // New listeners on each bind replace the old ones, so a recycled row reports its current
        // app; kind 0 goes to onItemClick and kind 1 to onDeleteClick.
        appListViewHolder.itemView.setOnClickListener((View.OnClickListener)new AppItemClickListener(this, myApplicationInfo, 0));
        ((ImageView)appListViewHolder.binding.preloadTimes).setOnClickListener((View.OnClickListener)new AppItemClickListener(this, myApplicationInfo, 1));
    }
    
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        return new AppListViewHolder(PlayableCache.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }
}
