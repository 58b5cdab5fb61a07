package interaction;

import android.view.ViewGroup;

/** A guide view whose press animation can be started and stopped. */
public interface InteractionCallback {
    ViewGroup getView();

    void onStart();

    void onStop();
}
