package adsession;

import com.verification.sdk.library.core.session.ImpressionOwner;

/** Who may report the impression of an ad session. */
public class AdSessionConfiguration {
    public final ImpressionOwner impressionOwner;

    public AdSessionConfiguration(ImpressionOwner impressionOwner) {
        this.impressionOwner = impressionOwner;
    }
}
