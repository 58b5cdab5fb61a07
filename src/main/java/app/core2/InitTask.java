/*
 * A named runnable that does one of two jobs chosen by type. Type 0 runs InitState.init and then
 * clears InitState.initialized. Any other type stores e.h(context) into e.j.
 */
package app.core2;

import android.content.Context;

import com.bytedance.sdk.openadsdk.l.e;

public final class InitTask extends app.thread.NamedRunnable {
    
    public final Context context;
    public final int type;

    public InitTask (String name, Context context, int type) {
        super(name);
        this.type = type;
        this.context = context;
    }
    
    @Override
    public final void run() {
        switch (type) {
            case 0: {
                InitState.init(context);
                InitState.initialized.set(false);
                break;
            }
            default: {
                e.j = e.h(context);
                break;
            }
        }
    }
}
