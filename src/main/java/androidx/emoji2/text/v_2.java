package androidx.emoji2.text;

/** A loader of emoji font metadata that loads again when its font provider's content changes. */
public interface v_2 {
    void c();
}
