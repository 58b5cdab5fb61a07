/*
 * Sends one device's tracking URLs off the calling thread.
 */
package eventlog;

import exposure.TrackManager;

import java.util.List;

import upload.UploadHandler;

/**
 * Sends a device's tracking URLs on a worker thread.
 */
public final class TrackUrlTask implements Runnable {
    public final String deviceId;
    public final List urls;
    public final UploadHandler handler;

    public TrackUrlTask(String deviceId, List urls, UploadHandler handler) {
        this.deviceId = deviceId;
        this.urls = urls;
        this.handler = handler;
    }

    /**
     * Passes replace as true. URLs that fail to send are kept under deviceId by TrackManager until
     * trackFailed retries them.
     */
    @Override
    public void run() {
        TrackManager.getInstance().trackUrls(deviceId, urls, true);
    }
}
