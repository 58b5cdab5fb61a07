package se;

import android.os.Bundle;

/** Receives one named analytics event. */
public interface EventReceiver {
    void onEvent(String name, Bundle params);
}
