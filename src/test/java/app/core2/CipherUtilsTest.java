/*
 * Checks CipherUtils' sealing format and helpers. encrypt puts a "3" and 48 lowercase hex
 * characters before the ciphertext, and decrypt restores the text, non-ASCII letters included. Two
 * seals of the same text differ. Empty or unsealed text comes back unchanged, wrapPayload stores
 * the sealed JSON under "message" with cypher 3, and swapKeyHalves exchanges the two halves of a
 * 32-character key.
 */
package app.core2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CipherUtilsTest {

    @Test
    public void encryptedTextCarriesKeyAndIvAndDecryptsBack() {
        String plain = "{\"ad\":\"open\",\"n\":1} ümlaut";
        String sealed = CipherUtils.encrypt(plain);
        assertTrue(sealed.startsWith("3"));
        assertTrue(sealed.substring(1, 49).matches("[0-9a-f]{48}"));
        // The sealed string must differ from the input, so encrypt never returns the text as it is
        // when it has content to seal.
        assertNotEquals(plain, sealed);
        assertEquals(plain, CipherUtils.decrypt(sealed));
        // a second sealing uses a fresh key
        assertNotEquals(sealed, CipherUtils.encrypt(plain));
    }

    @Test
    public void textTooShortToBeSealedIsReturnedAsItIs() {
        assertEquals("", CipherUtils.encrypt(""));
        // Text that was never sealed passes through decrypt unchanged instead of failing.
        assertEquals("plain text", CipherUtils.decrypt("plain text"));
    }

    @Test
    public void wrapPayloadSealsTheJsonWithCypherThree() throws Exception {
        JSONObject payload = new JSONObject().put("material", "m1").put("slot", 2);
        JSONObject wrapped = CipherUtils.wrapPayload(payload);
        assertEquals(3, wrapped.getInt("cypher"));
        // The "message" value decrypts back to the original JSON with its fields intact.
        JSONObject opened = new JSONObject(CipherUtils.decrypt(wrapped.getString("message")));
        assertEquals("m1", opened.getString("material"));
        assertEquals(2, opened.getInt("slot"));
        // A null payload gives an empty JSONObject rather than throwing.
        assertEquals(0, CipherUtils.wrapPayload(null).length());
    }

    @Test
    public void swapKeyHalvesSwapsOnlyA32CharKey() {
        // Characters 0 to 15 and 16 to 31 trade places, so sixteen a's followed by sixteen b's
        // become the b's followed by the a's.
        assertEquals("bbbbbbbbbbbbbbbbaaaaaaaaaaaaaaaa", CipherUtils.swapKeyHalves("aaaaaaaaaaaaaaaabbbbbbbbbbbbbbbb"));
        // A 5-character input gives null instead of a swapped string.
        assertEquals(null, CipherUtils.swapKeyHalves("short"));
    }
}
