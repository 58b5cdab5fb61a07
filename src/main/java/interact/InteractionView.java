package interact;

import android.view.ViewGroup;

/** A guide view that shows the user how to interact with an ad. */
public interface InteractionView {
    ViewGroup getContainerView();

    /** Starts the guide's animation. */
    void onVisibilityChanged();

    /** Stops the guide's animation. */
    void pauseWebViewTimers();
}
