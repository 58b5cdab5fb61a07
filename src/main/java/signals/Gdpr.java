/*
 * Immutable consent record whose four values are stored as given, unchecked.
 */
package signals;

/** GDPR consent signal of a bid token. */
public final class Gdpr {

    public final String consentStatus;
    public final String consentSource;
    public final String consentMessageVersion;
    /**
     * A primitive long, so unlike the strings it is never null.
     */
    public final long timestamp;

    public Gdpr(String consentStatus, String consentSource, String consentMessageVersion, long timestamp) {
        this.consentStatus = consentStatus;
        this.consentSource = consentSource;
        this.consentMessageVersion = consentMessageVersion;
        this.timestamp = timestamp;
    }
}
