package host;

/**
 * The provider context the ad-log part runs in.
 */
public interface AdLogHost {
}
