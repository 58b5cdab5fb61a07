/*
 * Runs one play attempt for a placement. It decodes the bid token into markup and builds an
 * AdRequest, then stops with a VungleException through Vungle.onPlayError when the placement is
 * already playing or loading, is unknown, or has a banner size. Next it looks up a stored
 * advertisement, replacing it and starting a new load when it is unusable or expired. Finally it
 * posts an ad-check request whose callback receives the result, reports that no ad is ready, or
 * renders the stored ad. Repository reads block this thread on their futures.
 */
package ad.cache;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.JsonObject;
import com.vungle.warren.AdConfig;
import com.vungle.warren.AdRequest;
import com.vungle.warren.Vungle;
import com.vungle.warren.error.VungleException;
import com.vungle.warren.model.admarkup.AdMarkup;
import com.vungle.warren.model.d_2;
import com.vungle.warren.model.l_2;
import com.vungle.warren.model.p_2;
import com.vungle.warren.session.SessionAttribute;
import com.vungle.warren.session.SessionEvent;

import exposure.MarkupDecoder;
import network.ApiCall;
import network.HttpApiCall;
import persistence.AdQueryCallable;
import persistence.AdRepository;
import persistence.FutureResult;
import persistence.SqlHelper;
import ad.executors.VungleExecutors;

public final class AdPlayTask implements Runnable {

    public final RequestInfo clientInfo;
    public final VungleExecutors executorProvider;
    public final AdPlayManager sessionManager;
    public final PlayCallback playCallback;
    public final String placementId;
    public final AdConfig adEventListener;
    public final AdRepository adRepository;
    public final Runnable onComplete;
    public final String bidToken;

    public AdPlayTask(String bidToken, String placementId, AdPlayManager sessionManager, PlayCallback playCallback,
                      AdRepository adRepository,
                      AdConfig adEventListener, RequestInfo clientInfo, VungleExecutors executorProvider,
                      Runnable onComplete) {
        this.bidToken = bidToken;
        this.placementId = placementId;
        this.sessionManager = sessionManager;
        this.playCallback = playCallback;
        this.adRepository = adRepository;
        this.adEventListener = adEventListener;
        this.clientInfo = clientInfo;
        this.executorProvider = executorProvider;
        this.onComplete = onComplete;
    }

    @Override
    public void run() {
        // Check if placement can play ads
        AdMarkup markup = MarkupDecoder.decode(bidToken);
        final AdRequest adRequest = new AdRequest(placementId, markup, false);
        final Vungle vungle = Vungle._instance;
        // Boolean.TRUE.equals treats a missing map entry as not playing; a play already marked for
        // this placement, or the same request still loading, fails with code 8.
        if (Boolean.TRUE.equals(vungle.playOperations.get(placementId)) || sessionManager.isLoading(adRequest)) {
            Vungle.onPlayError(placementId, playCallback, new VungleException(8));
            return;
        }

        // This thread waits for the repository load, and a placement that is not stored fails with
        // code 13.
        l_2 placement = (l_2) adRepository.load(placementId, l_2.class).get();
        if (placement == null) {
            Vungle.onPlayError(placementId, playCallback, new VungleException(13));
            return;
        }

        // The placement's size value goes through isBannerAdSize, and banner or MREC sizes fail
        // with code 28 before any ad lookup.
        boolean cannoPlayAdSize = AdConfig.AdSize.isBannerAdSize(placement.a());
        if (cannoPlayAdSize) {
            Log.e(Vungle.TAG, "Incorrect API for Banners and MREC");
            Vungle.onPlayError(placementId, playCallback, new VungleException(28));
            return;
        }

        // look up a valid advertisement for this placement and event
        String eventId = adRequest.b();
        Log.i("u", " Searching for valid advertisement for placement with " + placementId + " event ID " + eventId);
        // The query runs on the repository's own executor while this thread blocks on the result;
        // a null result is allowed and handled below.
        d_2 advertisement = (d_2) new FutureResult(adRepository.executor.submit(
                new AdQueryCallable(adRepository, eventId, placementId, 2))).get();
        boolean waitForFreshAd = false;
        try {
            // keeps the database exception below catchable for the compiler
            if (false) {
                throw (SqlHelper.DBException) null;
            }
            long now = System.currentTimeMillis();
            // The stored value g is multiplied by 1000 to compare with the millisecond clock, so g
            // = 1,000 counts as expired once now passes 1,000,000 ms; a null ad never counts as
            // expired.
            boolean adWillExpire = advertisement != null && advertisement.g * 1000L < now;

            if (!Vungle.canPlayAd(advertisement) || adWillExpire) {  // invalid ad found
                // An existing ad whose O equals 1, or that has expired, is saved with state 4 and
                // a new load for the placement starts with zero delay; a null ad skips this step.
                if (advertisement != null && (advertisement.O == 1
                        || adWillExpire)) {  // invalid ad found
                    adRepository.saveAndApplyState(advertisement, placementId, 4);
                    sessionManager.load(placement, placement.a(), 0L, false);
                }

                // if ad expired send an error
                if (adWillExpire) {
                    // An expired ad is reported twice: an AD_EXPIRED session event with
                    // advertisement.f() under EVENT_ID goes to the event bus, then the play fails
                    // with code 37, even though a new load has just started.
                    a1_2 eventBus = a1_2.b();
                    JsonObject eventData = new JsonObject();
                    eventData.addProperty("event", SessionEvent.AD_EXPIRED.toString());
                    eventData.addProperty(SessionAttribute.EVENT_ID.toString(), advertisement.f());
                    eventBus.d(new p_2(SessionEvent.AD_EXPIRED, eventData));
                    Vungle.onPlayError(adRequest.d, playCallback,
                            new VungleException(37));
                    return;
                }

                // no specific ad for placement found
                waitForFreshAd = true;
            } else {
                // Only a playable, unexpired ad reaches this branch; it is given the caller's
                // AdConfig through a() and saved before the check or render below.
                advertisement.a(adEventListener);
                adRepository.save(advertisement);
            }
        } catch (SqlHelper.DBException e) {
            // Exception occurs when accessing the Database
            // which is crucial in this call
            Vungle.onPlayError(placementId, playCallback,
                    new VungleException(26));
            return;
        }

        // we need a valid app context to continue
        if (vungle.context == null) {
            return;
        }

        // The ad check runs only when it is enabled and its URL is non-empty; otherwise the
        // outcome is decided here from waitForFreshAd.
        if (clientInfo.adCheckEnabled && !TextUtils.isEmpty(clientInfo.adCheckUrl)) {
            final String referenceId = placement.a;
            final boolean isAutoCached = placement.b();
            // When waitForFreshAd is true the advertisement may be null, so an empty token is sent
            // instead of reading z.
            final String adToken = waitForFreshAd ? "" : advertisement.z;
            JsonObject body = new JsonObject();
            body.add("device", clientInfo.getDeviceBody(false));
            body.add("app", clientInfo.appBody);
            body.add("user", clientInfo.getUserBody());
            JsonObject requestBody = new JsonObject();
            JsonObject placementBody = new JsonObject();
            placementBody.addProperty("reference_id", referenceId);
            placementBody.addProperty("is_auto_cached", isAutoCached);
            requestBody.add("placement", placementBody);
            requestBody.addProperty("ad_token", adToken);
            body.add("request", requestBody);
            // The post goes out asynchronously with the shared userAgent, and the callback object
            // gets this task plus the flag, request, placement and ad so it can finish the play
            // after this method has returned.
            ApiCall call = clientInfo.api.post(RequestInfo.userAgent, clientInfo.adCheckUrl, body);
            ((HttpApiCall) call).enqueue(
                    new androidx.emoji2.text.t_2(this, waitForFreshAd, adRequest, placement, advertisement));
        } else if (waitForFreshAd) {
            // With no usable ad and no ad check, the play fails with code 1.
            Vungle.onPlayError(placementId, playCallback, new VungleException(1));
        } else {
            Vungle.renderAd(adRequest, playCallback, placement, advertisement);
        }
    }
}
