package ui;

import android.view.ViewGroup;

/** Told about a full-screen video ad: mute toggles and a failed render that needs the backup view. */
public interface VideoCallback {
    void toggleMute();

    boolean showBackupView(ViewGroup view);
}
