package interact;

import android.view.ViewGroup;

/** An interaction guide: its view, playing it, and stopping it. */
public interface GuideAnimation {
    void performAction();

    void reset();

    ViewGroup getContainer();
}
