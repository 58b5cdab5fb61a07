package videocache;

/**
 * A download of a video into the video cache.
 */
public abstract class CacheTask implements Runnable {
}
