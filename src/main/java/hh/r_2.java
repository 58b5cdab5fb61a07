package hh;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/** Works through its pending items every 30 seconds while there are any; a() does one round. */
public abstract class r_2 {
    public final List e_3 = new ArrayList();
    public final Handler g = new Handler(Looper.getMainLooper());
    /** The repeating step (a TaskRunner of this). */
    public Runnable h;

    public abstract void a();
}
