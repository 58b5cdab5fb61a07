/*
 * A Renderer that holds the context, name, callback and flag it was made with.
 */
package l1;

import android.content.Context;

import k1.Renderer;

/** A renderer as it was made. */
public class DefaultRenderer implements Renderer {
    /**
     * All four fields are final, set once at construction.
     */
    public final Context context;
    public final String name;
    public final Object callback;
    public final boolean flag;

    public DefaultRenderer(Context context, String name, Object callback, boolean flag) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.flag = flag;
    }
}
