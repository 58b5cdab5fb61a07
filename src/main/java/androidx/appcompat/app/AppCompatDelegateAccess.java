/*
 * Each helper takes the delegate or panel as Object, casts it and calls the member, so callers
 * outside this package need not name AppCompatDelegateImpl's package-private types. Any other
 * object passed in throws ClassCastException. The helpers keep no state and can be called in any
 * order the callers need.
 */
package androidx.appcompat.app;

import android.view.Menu;
import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Reaches the package-private members of AppCompatDelegateImpl that the copies of its menu
 * presenter callbacks, merged into the project's classes, call. delegate is an
 * AppCompatDelegateImpl and panel one of its PanelFeatureStates.
 */
public final class AppCompatDelegateAccess {
    private AppCompatDelegateAccess() {
    }

    public static Window.Callback getWindowCallback(Object delegate) {
        return ((AppCompatDelegateImpl) delegate).getWindowCallback();
    }

    public static boolean hasActionBar(Object delegate) {
        // Reads the field directly, so it reports the delegate's state at the moment of the call.
        return ((AppCompatDelegateImpl) delegate).mHasActionBar;
    }

    public static boolean isDestroyed(Object delegate) {
        return ((AppCompatDelegateImpl) delegate).mDestroyed;
    }

    public static void checkCloseActionMenu(Object delegate, MenuBuilder menu) {
        ((AppCompatDelegateImpl) delegate).checkCloseActionMenu(menu);
    }

    public static Object findMenuPanel(Object delegate, Menu menu) {
        return ((AppCompatDelegateImpl) delegate).findMenuPanel(menu);
    }

    /**
     * The feature id comes from the panel itself, so callers only hand over the panel and its
     * menu.
     */
    public static void callOnPanelClosed(Object delegate, Object panel, Menu menu) {
        AppCompatDelegateImpl.PanelFeatureState state = (AppCompatDelegateImpl.PanelFeatureState) panel;
        ((AppCompatDelegateImpl) delegate).callOnPanelClosed(state.featureId, state, menu);
    }

    /**
     * doCallback goes through unchanged; it decides whether closing the panel also runs the
     * panel-closed callback.
     */
    public static void closePanel(Object delegate, Object panel, boolean doCallback) {
        ((AppCompatDelegateImpl) delegate).closePanel((AppCompatDelegateImpl.PanelFeatureState) panel, doCallback);
    }
}
