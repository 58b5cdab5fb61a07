/*
 * Exercises TypedDelegate, a single class whose behaviour is picked by the int passed with its
 * constructor argument. With 2 it builds an app_env stats event, with 22 it caches model loaders,
 * with 8 it reads a byte stream, with 12 it logs auto events, with 10 it marks a dislike choice,
 * and with 6 or 5 it builds a Glide model loader. Each test builds the delegate with one kind of
 * argument and checks only the behaviour of that kind.
 */
package ad.dislike;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.util.Pools;
import androidx.test.core.app.ApplicationProvider;

import com.bumptech.glide.load.model.ModelLoader;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.core.d_2;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import crash.OriginEventLogger;
import expressad.DislikeState;
import model.ModelLoaderRegistry;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TypedDelegateTest {

    @Test
    public void appEnvironmentIsReportedAsJsonOfThePackage() throws Exception {
        d_2 tracker = new d_2();
        // Type 2 with a tracker yields an event named app_env whose k field holds JSON listing the
        // app's activities and permissions.
        com.bytedance.sdk.openadsdk.h.a.b_2 event = new TypedDelegate(tracker, 2).buildAppEnvInfo();

        assertEquals("app_env", event.a);
        JSONObject payload = new JSONObject(event.k);
        assertTrue(payload.getJSONArray("activities").toString().contains("SplashActivity"));
        assertTrue(payload.has("permissions"));
        // Afterwards the tracker's b is false and its a equals the last_app_env_time saved in the
        // tt_sp_app_env preferences.
        assertFalse(tracker.b);
        Context context = ApplicationProvider.getApplicationContext();
        assertEquals(tracker.a, context.getSharedPreferences("tt_sp_app_env", 0).getLong("last_app_env_time", 0));
    }

    @Test
    public void cachingLoadersTwiceForAModelThrowsAfterReplacingThem() {
        // Type 22 with no other argument gives a ConcurrentHashMap from model class to cached
        // loaders.
        TypedDelegate cache = new TypedDelegate(22);
        assertTrue(cache.delegate instanceof ConcurrentHashMap);
        List first = new ArrayList();
        List second = new ArrayList();
        cache.putModelLoaders(String.class, first);
        // The second put for String.class throws IllegalStateException, yet the map then holds the
        // second list, so the entry is replaced before the throw.
        assertThrows(IllegalStateException.class, () -> cache.putModelLoaders(String.class, second));
        assertSame(second, ((model.LoaderCacheEntry) ((Map) cache.delegate).get(String.class)).loaders);
    }

    @Test
    public void streamIsReadBigEndianAndItsEndIsReported() throws Exception {
        // Bytes 12 34 FE 01 02 03 04: the first two read big-endian as 0x1234, FE reads unsigned
        // as 254, skip(2) passes 01 02, and readFully asking for 8 finds only 03 04 and returns 2.
        TypedDelegate reader = new TypedDelegate(new ByteArrayInputStream(new byte[] {0x12, 0x34, (byte) 0xFE, 1, 2, 3, 4}), 8);
        assertEquals(0x1234, reader.readUnsignedShort());
        assertEquals(254, reader.readByte());
        assertEquals(2, reader.skip(2));
        byte[] buffer = new byte[8];
        assertEquals(2, reader.readFully(buffer, 8));
        assertEquals(3, buffer[0]);
        // At the end skip returns 0 without throwing, while readByte and readFully throw
        // EOFException.
        assertEquals(0, reader.skip(10));
        assertThrows(EOFException.class, reader::readByte);
        assertThrows(EOFException.class, () -> reader.readFully(buffer, 8));
    }

    @Test
    public void autoEventIsLoggedUnlessAReservedParameterIsSet() {
        List<Bundle> logged = new ArrayList<>();
        // The logger hands events to the listener with origin clx and name _ae.
        TypedDelegate logger = new TypedDelegate(new OriginEventLogger((origin, name, params) -> {
            assertEquals("clx", origin);
            assertEquals("_ae", name);
            logged.add(params);
        }), 12);

        Bundle plain = new Bundle();
        logger.logAutoEvent(plain);
        Bundle reserved = new Bundle();
        reserved.putString("firebase_screen", "home");
        // A bundle with firebase_screen set is not logged and gets no _r; the plain bundle is
        // logged with _r set to 1.
        logger.logAutoEvent(reserved);

        assertEquals(Collections.singletonList(plain), logged);
        assertEquals(1L, plain.getLong("_r"));
        assertFalse(reserved.containsKey("_r"));
    }

    @Test
    public void onlyAFinalDislikeReasonIsMarkedSelected() {
        DislikeState state = new DislikeState();
        TypedDelegate dislike = new TypedDelegate(state, 10);
        FilterWord withOptions = new FilterWord();
        withOptions.options = Collections.singletonList(new FilterWord());

        // A FilterWord with options is not a final choice and leaves filterSelected false; one
        // without options sets it.
        dislike.markFilterSelected(withOptions);
        assertFalse(state.filterSelected.get());
        dislike.markFilterSelected(new FilterWord());
        assertTrue(state.filterSelected.get());
    }

    @Test
    public void assetKindBuildsAnAssetLoaderAndOthersALocalUriLoader() {
        Context context = ApplicationProvider.getApplicationContext();
        ModelLoaderRegistry registry = new ModelLoaderRegistry(new Pools.SimplePool<>(2));
        ModelLoader assets = new TypedDelegate(context.getAssets(), 6).build(registry);
        ModelLoader uris = new TypedDelegate(context.getContentResolver(), 5).build(registry);

        assertTrue(assets.handles(Uri.parse("file:///android_asset/tpl.json")));
        assertFalse(assets.handles(Uri.parse("content://media/1")));
        assertTrue(uris.handles(Uri.parse("content://media/1")));
    }
}
