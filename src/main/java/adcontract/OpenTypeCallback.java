package adcontract;

import com.vungle.warren.ui.PresenterAdOpenCallback;

/** Told how an ad's click was opened. */
public interface OpenTypeCallback {
    void onAdOpenType(PresenterAdOpenCallback.AdOpenType openType);
}
