package app.playable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;

import com.example.phonebostercharging.custom.widget.CustomImageViewRounded;
import com.neko.charging.booster.pro.R;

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
    public void inflateBindsTheAppRowAsTheListAdaptersReadIt() {
        Context context = ApplicationProvider.getApplicationContext();
        FrameLayout parent = new FrameLayout(context);

        PlayableCache row = PlayableCache.inflate(LayoutInflater.from(context), parent);

        assertEquals(0, parent.getChildCount());
        assertSame(row.getLayout().findViewById(R.id.imgThumbnail), row.payload);
        assertTrue(row.payload instanceof CustomImageViewRounded);
        assertSame(row.getLayout().findViewById(R.id.tvName), row.pendingKeys);
        assertSame(row.getLayout().findViewById(R.id.imgDelete), row.preloadTimes);
        assertSame(row.getLayout().findViewById(R.id.imgInfo), row.entries);
    }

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
