package androidx.appcompat.app;

import android.graphics.Rect;

import androidx.core.view.WindowInsetsCompat;

/**
 * An AppCompat delegate as its window-insets listener sees it. It sits in AppCompat's package only to
 * reach the delegate's status guard, which AppCompat keeps package-private.
 */
public final class a0_2 {
    public final AppCompatDelegateImpl delegate;

    public a0_2(AppCompatDelegateImpl delegate) {
        this.delegate = delegate;
    }

    /** Lays the status guard out for the insets; returns the top inset the content keeps. */
    public int K(WindowInsetsCompat insets, Rect rect) {
        return delegate.updateStatusGuard(insets, rect);
    }
}
