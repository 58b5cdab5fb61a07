/*
 * Checks ComponentFactory built with a PlatformInfoExtractor of a given kind. Its create() takes a
 * Context from a RestrictedContainer and returns a LibraryVersion named "lib" whose version string
 * depends on the kind. Kind 0 gives the target SDK version, and kind 2 gives a device type read
 * from the package manager's system features.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;

import component.RestrictedContainer;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import platform.PlatformInfoExtractor;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ComponentFactoryTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The container allows only Context and answers each lookup with the application context.
     */
    private final RestrictedContainer container =
            new RestrictedContainer(Collections.singleton(Context.class), type -> context);

    private LibraryVersion version(int kind) {
        return (LibraryVersion) new ComponentFactory("lib", new PlatformInfoExtractor(kind), 0).create(container);
    }

    @Test
    public void theTargetSdkIsTheVersionOfKindZero() {
        assertEquals(new LibraryVersion("lib", String.valueOf(context.getApplicationInfo().targetSdkVersion)), version(0));
    }

    @Test
    public void theDeviceTypeIsEmptyForAPhoneAndNamedForAWatchOrTelevision() {
        // A plain phone setup has neither feature, so kind 2 gives an empty string.
        assertEquals("", version(2).version);
        shadowOf(context.getPackageManager()).setSystemFeature("android.hardware.type.watch", true);
        assertEquals("watch", version(2).version);
        // With both watch and television features set, the result is "tv", so television takes
        // precedence over watch.
        shadowOf(context.getPackageManager()).setSystemFeature("android.hardware.type.television", true);
        assertEquals("tv", version(2).version);
    }
}
