package common;

import android.os.Handler;
import android.os.Message;

/** Message helpers. */
public final class StringUtil {
    private StringUtil() {
    }

    /** Sends a message with the given code about target to the handler. */
    public static void sendMessage(Object target, int code, Handler handler) {
        handler.sendMessage(Message.obtain(handler, code, target));
    }
}
