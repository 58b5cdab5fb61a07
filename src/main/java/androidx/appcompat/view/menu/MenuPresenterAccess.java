package androidx.appcompat.view.menu;

/**
 * Reaches the menu of a BaseMenuPresenter (a protected field) for the copy of ActionMenuPresenter's
 * popup callback that is merged into TypedDelegate.
 */
public final class MenuPresenterAccess {
    private MenuPresenterAccess() {
    }

    public static MenuBuilder getMenu(BaseMenuPresenter presenter) {
        return presenter.mMenu;
    }
}
