/*
 * Each call returns a new DownloadRequest with url and target unset.
 */
package downloader;

import download.DownloadRequest;

/** Makes download requests. */
public final class DownloadClient {
    public DownloadRequest newRequest() {
        return new DownloadRequest();
    }
}
