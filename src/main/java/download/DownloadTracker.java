package download;

/** The download of an ad's app. */
public interface DownloadTracker {
    void startDownload();
}
