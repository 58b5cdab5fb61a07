package d2;

/** A bridge command that has run: its bridge (h) and the web view it came from (g). */
public final class n_2 {
    public final Object h;
    public final Object g;

    public n_2(Object bridge, Object webView) {
        this.h = bridge;
        this.g = webView;
    }
}
