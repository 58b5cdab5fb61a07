package u4;

import ad.render.h_2;

/**
 * A JS bridge method that answers at once: a() takes the call's data and returns the answer.
 */
public abstract class e {
    public abstract Object a(Object data, h_2 context);
}
