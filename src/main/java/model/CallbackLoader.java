package model;

/** Loads data through a callback object. */
public class CallbackLoader implements DataLoader {
    public final Object callback;
    public final int kind;

    public CallbackLoader(Object callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }
}
