package express;

import render.RenderResult;

/** Told how the dynamic rendering of an express ad ended. */
public interface RenderCallback {
    void onRendered(RenderResult result);

    void onError(int code, String message, Throwable error);
}
