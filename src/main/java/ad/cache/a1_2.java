package ad.cache;

import com.vungle.warren.model.p_2;

import java.util.ArrayList;
import java.util.List;

/** Collects the session's analytics events; nothing is sent anywhere. */
public final class a1_2 {
    private static final a1_2 INSTANCE = new a1_2();

    public final List<p_2> events = new ArrayList<>();

    public static a1_2 b() {
        return INSTANCE;
    }

    public synchronized void d(p_2 event) {
        events.add(event);
    }
}
