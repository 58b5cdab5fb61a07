package click;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;

import express.ExpressAdSession;

/** Handles a click on an ad: session is the ad, adModel the event tag, slotType the kind of slot. */
public class BaseEmbeddedClickHandler {
    public final Context context;
    public final ExpressAdSession session;
    public final String adModel;
    public final int slotType;

    public BaseEmbeddedClickHandler(Context context, ExpressAdSession session, String tag, int slotType) {
        this.context = context;
        this.session = session;
        this.adModel = tag;
        this.slotType = slotType;
    }

    /** A click at (x, y), raw (rawX, rawY). The ad SDK's click report is not rebuilt. */
    public void onClick(View view, float x, float y, float rawX, float rawY, SparseArray touches, boolean fromButton) {
    }
}
