package ue;

/** An ad's downloaded assets: the zip archive they came in and the executor that works on them. */
public final class p_2 {
    /** The zip archive of the assets. */
    public Object d;
    /** The executor (an og.c_2). */
    public Object e;
}
