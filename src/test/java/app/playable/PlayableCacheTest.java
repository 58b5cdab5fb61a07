package app.playable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.core2.CipherUtils;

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
        assertNull(PlayableCache.readManifest(cache, check));

        Files.write(check.toPath(), CipherUtils.encrypt("{\"index.html\":\"abc\"}").getBytes(StandardCharsets.UTF_8));
        JSONObject manifest = PlayableCache.readManifest(cache, check);

        assertEquals("abc", manifest.getString("index.html"));
        assertSame(manifest, ((Map) cache.entries).get("game42"));
    }
}
