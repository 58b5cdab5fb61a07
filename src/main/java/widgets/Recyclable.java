package widgets;

/** A view that frees what it holds when its tree is torn down. */
public interface Recyclable {
    void release();
}
