/*
 * Holds a row's PlayableCache binding, whose root layout becomes the item view, for
 * AppListAdapter.
 */
package app.ui.list;

import androidx.recyclerview.widget.RecyclerView;

import app.playable.PlayableCache;

public final class AppListViewHolder extends RecyclerView.ViewHolder
{
    public final PlayableCache binding;
    
    public AppListViewHolder(final PlayableCache binding) {
        super(binding.getLayout());
        this.binding = binding;
    }
}
