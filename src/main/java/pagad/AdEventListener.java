package pagad;

import android.view.View;

/** Told of an ad's clicks. */
public interface AdEventListener {
    void onAdClicked(View view);
}
