package click;

import java.util.HashMap;
import java.util.Map;

/** A click on an ad and the parameters reported with it. */
public class ClickEvent {
    public final Map<String, Object> params = new HashMap<>();

    public void addParams(HashMap extra) {
        if (extra != null) {
            params.putAll(extra);
        }
    }
}
