/*
 * Drives SharedPrefsProvider through content URIs that name a method and key in the path and the
 * preferences file in sp_file_name, and checks the results against the ad_prefs file. insert
 * writes a value of the type named in the path, getType returns the value read back as text,
 * delete removes one key or clears the file, and query with get_all lists each entry as a row of
 * key, type and value. A value read once is cached by the provider.
 */
package adlog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SharedPrefsProviderTest {
    private final SharedPrefsProvider provider = new SharedPrefsProvider();

    private static Uri uri(String method, String key) {
        // The method and key sit in the path; the preferences file name is the query parameter.
        return Uri.parse("content://sdk.provider/t_sp/" + method + "/" + key + "?sp_file_name=ad_prefs");
    }

    private static SharedPreferences prefs() {
        return ApplicationProvider.getApplicationContext().getSharedPreferences("ad_prefs", Context.MODE_PRIVATE);
    }

    /**
     * ContentValues has typed put overloads, so the value is stored under "value" with its own
     * Java type.
     */
    private void put(String type, String key, Object value) {
        ContentValues values = new ContentValues();
        if (value instanceof Integer) {
            values.put("value", (Integer) value);
        } else if (value instanceof Boolean) {
            values.put("value", (Boolean) value);
        } else {
            values.put("value", (String) value);
        }
        provider.insert(uri(type, key), values);
    }

    @Test
    public void valuesPutThroughTheProviderAreStoredAndReadBackAsText() {
        put("string", "name", "open");
        put("int", "count", 5);
        put("boolean", "shown", true);
        assertEquals("open", prefs().getString("name", null));
        assertEquals(5, prefs().getInt("count", 0));
        // getType returns the stored value as a string, not a MIME type; the contain method gives
        // "true" or "false".
        assertEquals("open", provider.getType(uri("string", "name")));
        assertEquals("5", provider.getType(uri("int", "count")));
        assertEquals("true", provider.getType(uri("boolean", "shown")));
        assertEquals("true", provider.getType(uri("contain", "count")));
        assertEquals("false", provider.getType(uri("contain", "missing")));
    }

    @Test
    public void aValueReadOnceIsServedFromTheCacheAfterwards() {
        // Writes straight to the file with commit, past the provider.
        prefs().edit().putLong("since", 7L).commit();
        assertEquals("7", provider.getType(uri("long", "since")));
        prefs().edit().putLong("since", 8L).commit();
        // The second read still gives 7, so a value once read comes from the provider's cache and
        // writes made around the provider are not seen.
        assertEquals("7", provider.getType(uri("long", "since")));
        // a missing key reads as null and is not cached
        assertEquals("null", provider.getType(uri("float", "ratio")));
    }

    @Test
    public void removeAndCleanDeleteFromTheFile() {
        put("string", "a", "1");
        put("string", "b", "2");
        provider.delete(uri("remove", "a"), null, null);
        assertFalse(prefs().contains("a"));
        // After remove a string read gives "null", so no earlier value for a is served.
        assertEquals("null", provider.getType(uri("string", "a")));
        // clean empties the whole file, whatever key is in the path.
        provider.delete(uri("clean", "any"), null, null);
        assertEquals(0, prefs().getAll().size());
    }

    @Test
    public void getAllListsEachValueWithItsType() {
        put("string", "name", "open");
        put("int", "count", 5);
        Cursor cursor = provider.query(uri("get_all", "x"), null, null, null, null);
        Map<String, String> rows = new HashMap<>();
        while (cursor.moveToNext()) {
            rows.put(cursor.getString(0), cursor.getString(1) + "=" + cursor.getString(2));
        }
        // Sorted into a TreeMap so the order of the cursor's rows does not matter.
        assertEquals("{count=int=5, name=string=open}", new java.util.TreeMap<>(rows).toString());
        // A provider built with a null argument returns a null cursor for get_all.
        assertNull(new SharedPrefsProvider(null).query(uri("get_all", "x"), null, null, null, null));
    }
}
