/*
 * Checks that hashing a package signature's bytes with a named digest gives upper-case hex pairs
 * joined by colons, and that an algorithm name the platform does not know gives the fixed text
 * "error!" instead of an exception.
 */
package app.core2;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.pm.Signature;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignatureUtilsTest {

    @Test
    public void digestIsUpperCaseHexPairsJoinedByColons() {
        Signature signature = new Signature("abc".getBytes(StandardCharsets.US_ASCII));
        // Twenty pairs, one for each byte of the 20-byte SHA1 digest.
        assertEquals("A9:99:3E:36:47:06:81:6A:BA:3E:25:71:78:50:C2:6C:9C:D0:D8:9D",
                SignatureUtils.digestSignature(signature, "SHA1"));
    }

    @Test
    public void unknownAlgorithmGivesTheErrorMarker() {
        Signature signature = new Signature(new byte[] {1, 2, 3});
        assertEquals("error!", SignatureUtils.digestSignature(signature, "NO-SUCH-DIGEST"));
    }
}
