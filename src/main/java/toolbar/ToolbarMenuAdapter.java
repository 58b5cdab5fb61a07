package toolbar;

import android.view.MenuItem;

import androidx.appcompat.widget.ActionMenuAccess;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

/**
 * A toolbar's listener of its action menu's items: the toolbar's menu host gets each item first,
 * then the toolbar's own item click listener.
 */
public final class ToolbarMenuAdapter implements ActionMenuView.OnMenuItemClickListener {
    public final Object target;

    public ToolbarMenuAdapter(Toolbar target) {
        this.target = target;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (ActionMenuAccess.getMenuHostHelper((Toolbar) target).onMenuItemSelected(item)) {
            return true;
        }
        Toolbar.OnMenuItemClickListener listener = ActionMenuAccess.getOnMenuItemClickListener((Toolbar) target);
        return listener != null && listener.onMenuItemClick(item);
    }
}
