package feedback;

import android.view.ViewGroup;

/** A guide view whose animation can be started and stopped. */
public interface StateListener {
    ViewGroup getInteractView();

    void start();

    void stop();
}
