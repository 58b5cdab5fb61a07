package app.player.controls;

import android.view.View;

/** Told when a player control view changes; code says how. */
public interface ControlListener {
    void onViewChanged(View view, int code);
}
