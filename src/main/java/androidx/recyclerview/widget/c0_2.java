package androidx.recyclerview.widget;

/** A granted reward as the reward verification hands it on: c is the amount, d the name. */
public final class c0_2 {
    public final int c;
    public final Object d;

    public c0_2(int c, Object d) {
        this.c = c;
        this.d = d;
    }
}
