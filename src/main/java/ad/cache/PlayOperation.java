package ad.cache;

import com.vungle.warren.AdRequest;
import com.vungle.warren.error.VungleException;
import com.vungle.warren.model.d_2;
import com.vungle.warren.model.l_2;

import java.util.Map;

import persistence.AdRepository;
import strategy.ImpressionStrategy;

/**
 * One play of an advertisement: holds what the play needs and frees the placement when it is over.
 */
public class PlayOperation implements contract.EventListener {

    public final AdRequest adRequest;
    /** Placements with a play under way (the SDK's play operations). */
    public final Map placementRequestMap;
    public PlayCallback playCallback;
    public final AdRepository adRepository;
    public final AdPlayManager sessionManager;
    public final ImpressionStrategy impressionStrategy;
    public final ImpressionEventListener impressionEventListener;
    public final l_2 placement;
    public final d_2 advertisement;

    public PlayOperation(AdRequest adRequest, Map placementRequestMap, PlayCallback playCallback,
                         AdRepository adRepository, AdPlayManager sessionManager,
                         ImpressionStrategy impressionStrategy, ImpressionEventListener impressionEventListener,
                         l_2 placement, d_2 advertisement) {
        this.adRequest = adRequest;
        this.placementRequestMap = placementRequestMap;
        this.playCallback = playCallback;
        this.adRepository = adRepository;
        this.sessionManager = sessionManager;
        this.impressionStrategy = impressionStrategy;
        this.impressionEventListener = impressionEventListener;
        this.placement = placement;
        this.advertisement = advertisement;
    }

    /** Reports a play error to the callback and ends the play. */
    public void onError(VungleException exception, String placementId) {
        if (playCallback != null) {
            playCallback.onError(placementId, exception);
        }
        release();
    }

    /** Ends the play: the placement is free again and no more events reach the callback. */
    public void release() {
        placementRequestMap.remove(adRequest.d);
        playCallback = null;
    }
}
