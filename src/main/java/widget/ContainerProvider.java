package widget;

import android.view.ViewGroup;

/** Gives the view an ad is shown in. */
public interface ContainerProvider {
    ViewGroup getAdContainer();
}
