package network;

/**
 * A request to the ad server.
 */
public interface ApiCall {
}
