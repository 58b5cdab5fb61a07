package p5;

import android.os.Bundle;

/** Receives analytics messages by id, with their extras. */
public interface Listener {
    void onMessage(int id, Bundle extras);
}
