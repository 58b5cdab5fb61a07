/*
 * Holds one codeless event binding: the event name, how its value is mapped, which action triggers
 * it, and where the view sits (path, component id, path type, activity). Every field is final and
 * set once by the constructor.
 */
package fb;

import com.facebook.appevents.codeless.internal.EventBinding$ActionType;
import com.facebook.appevents.codeless.internal.EventBinding$MappingMethod;

import java.util.List;

/** An app event bound to a view path: when the action happens on the view, the event is logged. */
public class CodelessBinding {
    public static final Object Companion = new Object();

    public final String eventName;
    public final EventBinding$MappingMethod method;
    public final EventBinding$ActionType type;
    public final String appVersion;
    public final List path;
    public final List parameters;
    public final String componentId;
    public final String pathType;
    public final String activityName;

    /**
     * Nothing is checked, so any argument may be null. path and parameters are kept by reference,
     * so later changes to the caller's lists show here.
     */
    public CodelessBinding(String eventName, EventBinding$MappingMethod method, EventBinding$ActionType type,
                           String appVersion, List path, List parameters, String componentId, String pathType,
                           String activityName) {
        this.eventName = eventName;
        this.method = method;
        this.type = type;
        this.appVersion = appVersion;
        this.path = path;
        this.parameters = parameters;
        this.componentId = componentId;
        this.pathType = pathType;
        this.activityName = activityName;
    }
}
