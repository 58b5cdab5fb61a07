/*
 * Builds a supertoken for one placement and decodes it to check its privacy block and its list of
 * ad tokens. The repository holds a record with ccpa_status opted_out and two ads of the placement
 * with different O values, and only token-1 ends up in session.adTokens. COPPA is reset first, so
 * the first token leaves it out, and the second, built after updateCoppa(true), carries isCoppa
 * true.
 */
package ad.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.vungle.warren.model.d_2;
import com.vungle.warren.model.i_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;

import ad.executors.TimeoutSettings;
import ad.executors.VungleExecutors;
import device.PlatformInfo;
import persistence.AdRepository;
import persistence.SqlHelper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SupertokenBuilderTest {

    /**
     * The token is a two-character prefix, "3:" here, followed by Base64 of gzip-compressed JSON;
     * the helper drops the prefix, unzips and parses.
     */
    private static JsonObject decode(String token) throws Exception {
        byte[] zipped = Base64.decode(token.substring(2), Base64.NO_WRAP);
        return JsonParser.parseReader(new InputStreamReader(new GZIPInputStream(new ByteArrayInputStream(zipped))))
                .getAsJsonObject();
    }

    @Test
    public void theTokenCarriesThePrivacyChoicesAndThePlacementsReadyAdTokens() throws Exception {
        // Clears the COPPA singleton and status so that an earlier test's choice cannot appear in
        // the privacy block.
        CoppaManager.instance = null;
        CoppaManager.coppaStatus.set(null);
        AdRepository repository = new AdRepository(Executors.newSingleThreadExecutor(), new SqlHelper(), null);
        i_2 ccpa = new i_2("ccpaIsImportantToVungle");
        ccpa.d("ccpa_status", "opted_out");
        repository.save(ccpa);
        d_2 ready = new d_2("ad1", "placement", null);
        // With O of 1 this ad's token is listed; the ad with O of 4 below is left out.
        ready.O = 1;
        ready.z = "token-1";
        repository.save(ready);
        d_2 failed = new d_2("ad2", "placement", null);
        failed.O = 4;
        failed.z = "token-2";
        repository.save(failed);
        ServiceBundle bundle = new ServiceBundle(repository, new TimeoutSettings(1000L), null,
                new PlatformInfo(RuntimeEnvironment.getApplication()), new Gson(), new VungleExecutors());

        String token = (String) new SupertokenBuilder(bundle, "placement", 0).call();
        assertTrue(token.startsWith("3:"));
        JsonObject json = decode(token);
        JsonObject privacy = json.getAsJsonObject("privacy");
        assertEquals("opted_out", privacy.getAsJsonObject("ccpa").get("status").getAsString());
        // No GDPR consent was stored, and the token reports its status as unknown.
        assertEquals("unknown", privacy.getAsJsonObject("gdpr").get("consentStatus").getAsString());
        // COPPA is left out until the user's status is told
        assertFalse(privacy.has("coppa"));
        assertEquals("[\"token-1\"]", json.getAsJsonObject("session").get("adTokens").toString());

        CoppaManager.getInstance().updateCoppa(true);
        token = (String) new SupertokenBuilder(bundle, "placement", 0).call();
        json = decode(token);
        assertTrue(json.getAsJsonObject("privacy").getAsJsonObject("coppa").get("isCoppa").getAsBoolean());
    }
}
