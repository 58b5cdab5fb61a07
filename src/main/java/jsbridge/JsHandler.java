package jsbridge;

import ad.render.DynamicLayoutHelper;

/** A JS bridge method: handle() takes the call's data and returns the answer for methodName. */
public abstract class JsHandler {
    /** The name the page calls this method by. */
    public String methodName;

    public abstract Object handle(Object data, DynamicLayoutHelper context);
}
