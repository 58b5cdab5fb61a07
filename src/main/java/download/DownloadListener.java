package download;

import java.io.File;

/** Told when a download ends. */
public interface DownloadListener {
    void onSuccess(File file);

    void onFailure(int code, String message);
}
