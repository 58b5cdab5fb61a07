package k1;

import android.content.Context;

/** What a renderer is made with. */
public class RendererConfig {
    public Context context;
    public String name;
    public Object callback;
    public boolean flag;
}
