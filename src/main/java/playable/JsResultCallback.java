package playable;

import android.webkit.ValueCallback;

/** Receives the result of a script the playable page ran. */
public final class JsResultCallback implements ValueCallback<String> {
    public final Object owner;
    public final int kind;

    public JsResultCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onReceiveValue(String value) {
        PlayableLogger.log("Playable_CrashMonitor", "playable_callJS result: " + value);
    }
}
