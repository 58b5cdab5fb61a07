package androidx.emoji2.text;

import app.vungle.TaskRunner;

import com.google.gson.JsonObject;

import network.ApiCall;
import network.ApiCallback;

import threads.HandlerProvider;

/**
 * A play request waiting for the server's ad check: h is the play task it came from, d says that a
 * fresh ad is needed (so the play fails), e, f and g are the request, placement and advertisement
 * to render. Whatever the check's outcome, the play goes on on the main thread (TaskRunner 9).
 */
public final class t_2 implements ApiCallback {
    public final Object h;
    public final boolean d;
    public final Object e;
    public final Object f;
    public final Object g;

    public t_2(Object playTask, boolean waitForFreshAd, Object adRequest, Object placement, Object advertisement) {
        this.h = playTask;
        this.d = waitForFreshAd;
        this.e = adRequest;
        this.f = placement;
        this.g = advertisement;
    }

    @Override
    public void onResponse(ApiCall call, JsonObject response) {
        HandlerProvider.getHandler().post(new TaskRunner(this, 9));
    }

    @Override
    public void onFailure(ApiCall call, Throwable error) {
        HandlerProvider.getHandler().post(new TaskRunner(this, 9));
    }
}
