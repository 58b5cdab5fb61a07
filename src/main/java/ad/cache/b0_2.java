package ad.cache;

/** Holds the action that is run when its task fires. */
public final class b0_2 {
    public final Action a;

    public b0_2(Action a) {
        this.a = a;
    }

    public interface Action {
        void c();
    }
}
