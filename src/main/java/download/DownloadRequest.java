package download;

import java.io.File;

/** One file download. Ad files are not downloaded here, so enqueue fails through the listener. */
public final class DownloadRequest {
    public String url;
    public File target;

    public void setTarget(String directory, String name) {
        target = new File(directory, name);
    }

    public void enqueue(DownloadListener listener) {
        listener.onFailure(-1, "download not available: " + url);
    }
}
