package digest;

import java.security.MessageDigest;

/** A message digest that is pooled and reused. */
public final class DigestContainer {
    public final MessageDigest messageDigest;

    public DigestContainer(MessageDigest messageDigest) {
        this.messageDigest = messageDigest;
    }
}
