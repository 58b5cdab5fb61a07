package ad.cache;

import com.vungle.warren.model.p_2;

/**
 * Takes the ad SDK's session (analytics) events. No analytics are sent here, so an event goes nowhere.
 */
public final class EventBus {

    public static EventBus instance;

    public static synchronized EventBus getInstance() {
        if (instance == null) {
            instance = new EventBus();
        }
        return instance;
    }

    public void post(p_2 event) {
    }
}
