package callbacks;

/**
 * Hands a dislike to the listener in the app's main process. The stand-in SDK runs in one
 * process, so there is no other process to tell.
 */
public final class DislikeReportTask implements Runnable {
    public final String message;

    public DislikeReportTask(String message) {
        this.message = message;
    }

    @Override
    public void run() {
    }
}
