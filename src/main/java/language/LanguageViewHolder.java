package language;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ad.render.DynamicLayoutHelper;

/** A row of the language list; its binding holds the item_language views (root, flag, tick, name). */
public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public final DynamicLayoutHelper binding;

    public LanguageViewHolder(DynamicLayoutHelper binding) {
        super((View) binding.first);
        this.binding = binding;
    }
}
