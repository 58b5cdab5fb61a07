/*
 * Holds a row's PlayableCache binding so AppItemAdapter can reach its child views when binding.
 */
package app.ui.list;

import androidx.recyclerview.widget.RecyclerView;

import app.playable.PlayableCache;

public final class AppItemViewHolder extends RecyclerView.ViewHolder
{
    public final PlayableCache binding;
    
    public AppItemViewHolder(final PlayableCache binding) {
        super(binding.getLayout());
        this.binding = binding;
    }
}
