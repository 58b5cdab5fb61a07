package ad.cache;

import com.vungle.warren.model.d_2;

/**
 * Callback to listen to AdLoad events.
 */
public interface AdLoadListener extends AdCallback {
    /**
     * Receives the loaded advertisement itself, not only its placement ID.
     */
    void onAdLoaded(d_2 advertisement);
}
