package menu;

import androidx.appcompat.view.menu.MenuBuilder;

/** One menu of a cascading menu. */
public class MenuEntry {
    public final MenuBuilder menu;

    public MenuEntry(MenuBuilder menu) {
        this.menu = menu;
    }
}
