package androidx.appcompat.widget;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.view.MenuHostHelper;

/**
 * Reaches the package-private members of ActionMenuView, ActionMenuPresenter and Toolbar that the
 * copies of their menu callbacks, merged into the project's classes, use.
 */
public final class ActionMenuAccess {
    private ActionMenuAccess() {
    }

    public static void setOpenSubMenuId(Object presenter, int id) {
        ((ActionMenuPresenter) presenter).mOpenSubMenuId = id;
    }

    public static MenuBuilder.Callback getMenuBuilderCallback(ActionMenuView view) {
        return view.mMenuBuilderCallback;
    }

    public static ActionMenuView.OnMenuItemClickListener getOnMenuItemClickListener(ActionMenuView view) {
        return view.mOnMenuItemClickListener;
    }

    public static MenuHostHelper getMenuHostHelper(Toolbar toolbar) {
        return toolbar.mMenuHostHelper;
    }

    public static Toolbar.OnMenuItemClickListener getOnMenuItemClickListener(Toolbar toolbar) {
        return toolbar.mOnMenuItemClickListener;
    }
}
