/*
 * A PlayOperation whose release also clears the static VungleActivity.l reference once the base
 * release has run; the constructor passes every argument straight to PlayOperation.
 */
package ad.cache;

import com.vungle.warren.AdRequest;
import com.vungle.warren.model.d_2;
import com.vungle.warren.model.l_2;
import com.vungle.warren.ui.VungleActivity;

import persistence.AdRepository;
import strategy.ImpressionStrategy;

import java.util.Map;

public final class PlayActivityOperation extends PlayOperation {


    public PlayActivityOperation(AdRequest adRequest,
                                 Map placementRequestMap,
                                 PlayCallback playCallback,
                                 AdRepository adRepository,
                                 AdPlayManager sessionManager,
                                 ImpressionStrategy adImpressionToAdEventListenerStrategy,
                                 ImpressionEventListener impressionEventListener,
                                 l_2 placement,
                                 d_2 advertisement) {
        super(adRequest, placementRequestMap, playCallback, adRepository, sessionManager,
                adImpressionToAdEventListenerStrategy, impressionEventListener, placement,
                advertisement);
    }

    @Override
    public void release() {
        // The base release runs first, so the static reference is still in place while
        // PlayOperation cleans up.
        super.release();
        // drop the static reference held by VungleActivity
        VungleActivity.l = null;
    }
}
