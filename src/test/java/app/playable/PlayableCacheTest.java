/*
 * Checks how a playable cache finds, decrypts and indexes a game's check file, and how a
 * template's resource archive map is parsed. The check file sits under a fixed name in the game
 * folder. Until it exists, reading the manifest gives null. Once it holds CipherUtils-encrypted
 * JSON, the decoded object is returned and also stored in the cache's entries under the folder's
 * name.
 */
package app.playable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.util.Pair;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.core2.CipherUtils;
import app.solnenia.TemplateCacheHelper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlayableCacheTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void checkFileOfAPlayableIsDecryptedAndIndexedByItsFolder() throws Exception {
        PlayableCache cache = new PlayableCache(0);
        File game = folder.newFolder("game42");

        File check = PlayableCache.getCheckFile(cache, game);
        assertEquals(new File(game, "tt_open_ad_sdk_check_res.dat"), check);
        // Nothing has been written yet, so there is no manifest to read.
        assertNull(PlayableCache.readManifest(cache, check));

        // The manifest is stored encrypted, as the UTF-8 text of CipherUtils.encrypt's output.
        Files.write(check.toPath(), CipherUtils.encrypt("{\"index.html\":\"abc\"}").getBytes(StandardCharsets.UTF_8));
        JSONObject manifest = PlayableCache.readManifest(cache, check);

        assertEquals("abc", manifest.getString("index.html"));
        // The same object, not a copy, is kept under the folder name game42.
        assertSame(manifest, ((Map) cache.entries).get("game42"));
    }

    @Test
    public void archiveMapGivesEachScriptItsOwnPath() throws Exception {
        PlayableCache model = PlayableCache.fromJson(new JSONObject("{\"name\":\"g\",\"version\":\"1\",\"main\":\"m\","
                + "\"resources_archive\":{\"url\":\"u\",\"map\":{\"index.html\":\"a/index.html\","
                + "\"index.js\":\"a/index.js\",\"vendors_lp-sdk.js\":\"a/vendors.js\"}}}"));

        // The archive map comes back as a list of (script, path) pairs held in the helper's
        // primary slot, indexed in the order the JSON lists them.
        List<Pair<String, String>> map = (List<Pair<String, String>>) ((TemplateCacheHelper) model.pendingKeys).primary;
        assertEquals("a/index.html", map.get(0).second);
        assertEquals("a/vendors.js", map.get(2).second);
    }
}
