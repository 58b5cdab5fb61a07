package pagad;

import android.view.View;

/** Passes an ad's events on to the app's listener, when one is set. */
public class PagAdListenerHolder implements AdEventListener {
    public AdEventListener listener;

    @Override
    public void onAdClicked(View view) {
        if (listener != null) {
            listener.onAdClicked(view);
        }
    }
}
