package viewcompat;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/** What a decor view remembers about unhandled keys: the last event and which view captured each key. */
public final class UnhandledKeyTag {
    /** The views, held weakly, that have unhandled-key listeners. */
    public static final ArrayList<WeakReference<View>> viewsWithListeners = new ArrayList<>();

    public WeakReference<KeyEvent> lastEvent;
    /** Key code to the view, held weakly, that took the key's down event. */
    public SparseArray<Object> capturedKeys;

    /** Hands the event to the view that captured its key. */
    public void dispatchToView(View receiver, KeyEvent event) {
        receiver.dispatchKeyEvent(event);
    }
}
