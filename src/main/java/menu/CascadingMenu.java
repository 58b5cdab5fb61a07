package menu;

import android.os.Handler;

import java.util.List;

/** A menu shown with its submenus cascading beside it: the menus showing, and the hover handler. */
public class CascadingMenu {
    public final Handler handler;
    public final List<MenuEntry> showingMenus;

    public CascadingMenu(Handler handler, List<MenuEntry> showingMenus) {
        this.handler = handler;
        this.showingMenus = showingMenus;
    }
}
