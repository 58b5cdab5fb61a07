package signals;

/** The privacy signals of a bid token; coppa is null when the user's status was never told. */
public final class PrivacyContext {

    public final Ccpa ccpa;
    public final Gdpr gdpr;
    public final Coppa coppa;

    public PrivacyContext(Ccpa ccpa, Gdpr gdpr, Coppa coppa) {
        this.ccpa = ccpa;
        this.gdpr = gdpr;
        this.coppa = coppa;
    }
}
