package g2;

import android.content.Context;

/** The measurement SDK's activation state; it is activated once, with the application context. */
public final class a_2 {
    /** Whether the SDK is active. */
    public boolean b;
    public Context context;

    public void a(Context context) {
        this.context = context;
        this.b = true;
    }
}
