package bridge;

import com.vungle.warren.ui.PresenterAdOpenCallback;

/** Told how an ad's click was opened. */
public interface AdOpenCallback {
    void onAdOpened(PresenterAdOpenCallback.AdOpenType openType);
}
