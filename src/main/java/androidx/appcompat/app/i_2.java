package androidx.appcompat.app;

/**
 * A value with an int and a kind, handed between the SDK's tasks (merged lambdas). For an app-open
 * material, e holds the material and d its cache slot.
 */
public final class i_2 {
    public final Object e;
    public final int d;
    public final int kind;

    public i_2(Object e, int d, int kind) {
        this.e = e;
        this.d = d;
        this.kind = kind;
    }
}
