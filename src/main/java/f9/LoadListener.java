package f9;

import java.util.List;

/** Told when an ad load ends. */
public interface LoadListener {
    void onLoaded(List materials);

    void onError(int code, String message);
}
