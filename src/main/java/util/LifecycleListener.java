package util;

/**
 * Told when the app comes to the foreground (start) and goes to the background (stop).
 */
public abstract class LifecycleListener {

    public abstract void startCacheBust();

    public abstract void stopCacheBust();
}
