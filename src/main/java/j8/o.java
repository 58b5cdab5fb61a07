package j8;

/**
 * What a JS bridge method may tell a rewarded ad's page.
 */
public interface o {
    /** Closes the interstitial page. */
    void b();

    /** Skips the playable, shortening the wait by the given seconds. */
    void b(int reduceDuration);
}
