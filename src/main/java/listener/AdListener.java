package listener;

/** The app's listener of the ad SDK, as its holder keeps it. */
public interface AdListener {
}
