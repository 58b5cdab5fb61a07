package videocache;

/**
 * Told when the video cache drops files; it then forgets their stored HTTP headers.
 */
public interface CacheListener {
}
