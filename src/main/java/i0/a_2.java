package i0;

/** Holds the web view side task (a yg.t_2) to run. */
public final class a_2 {
    public Object e;
}
