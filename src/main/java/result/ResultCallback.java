package result;

import androidx.appcompat.widget.s;

/** Told how loading an ad image ended. */
public interface ResultCallback {
    void onSuccess(s result);

    void onFailure();

    void onFinish();
}
