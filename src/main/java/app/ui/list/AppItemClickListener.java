/*
 * Click handler for AppListAdapter rows, holding the adapter, the row's app and a kind that picks
 * which of the adapter's two callbacks receives the package name.
 */
package app.ui.list;

import android.view.View;

import ai.BooleanCallback;
import com.example.phonebostercharging.model.MyApplicationInfo;

// kind 0: item click, otherwise: delete click
public final class AppItemClickListener implements View.OnClickListener
{
    public final int kind;
    public final AppListAdapter adapter;
    public final MyApplicationInfo info;
    
    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                final AppListAdapter adapter = this.adapter;
                final MyApplicationInfo info = this.info;
                // The callback is read at click time, so one set after binding still applies; a
                // null callback drops the click.
                final BooleanCallback onItemClick = adapter.onItemClick;
                if (onItemClick != null) {
                    onItemClick.invoke(info.packageName);
                }
                return;
            }
            default: {
                final AppListAdapter adapter2 = this.adapter;
                final MyApplicationInfo info2 = this.info;
                // Reached for any kind other than 0; AppListAdapter passes 1 for the row's image
                // button.
                final BooleanCallback onDeleteClick = adapter2.onDeleteClick;
                if (onDeleteClick != null) {
                    onDeleteClick.invoke(info2.packageName);
                }
                return;
            }
        }
    }
    
    public AppItemClickListener(final AppListAdapter adapter, final MyApplicationInfo info, final int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.info = info;
    }
}
