package hh;

/** Told when the app goes to the background: a() once no activity is started, d() once none is resumed. */
public interface e {
    void a();

    void d();
}
