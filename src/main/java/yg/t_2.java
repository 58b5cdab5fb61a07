package yg;

/** A task run from the ad's web view side. */
public interface t_2 {
    void d();
}
