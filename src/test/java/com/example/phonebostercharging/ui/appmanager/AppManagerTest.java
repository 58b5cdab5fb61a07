/*
 * Tests the app-manager screen end to end inside one Robolectric activity. Fake packages are
 * registered with the shadow package manager, and the home tile is clicked to reach the screen.
 * The test then checks which apps land on the user tab and which on the system tab, and follows a
 * row click to app details and the delete icon to uninstall. After the uninstall it checks that
 * the list reloads. Because the app list is built off the main thread, every UI step is followed
 * by idle(), which alternates real sleeps with looper time so background results reach the views
 * before assertions read them.
 */
package com.example.phonebostercharging.ui.appmanager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.example.phonebostercharging.Device;
import com.example.phonebostercharging.MainActivity;
import com.google.android.material.tabs.TabLayout;
import com.neko.charging.booster.pro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** App manager: home tile → user and system apps in their tabs → details, uninstall, list reloaded. */
@RunWith(RobolectricTestRunner.class)
public class AppManagerTest {
    /**
     * Shared by install() and the test; its package manager is the shadowed one that the app under
     * test also queries.
     */
    private final Application app = ApplicationProvider.getApplicationContext();

    /**
     * Registers a fake installed package and gives it a launcher activity named packageName +
     * ".Main" with a MAIN/LAUNCHER filter, so both a package query and a launcher-intent query
     * find it. The label becomes the text that names() later reads from each row, and flags
     * decides the tab, as with Dialer's FLAG_SYSTEM.
     */
    private void install(String packageName, String label, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = flags;
        // The shadow only lists the package; without the activity and filter added below, an app
        // is not launchable.
        shadowOf(app.getPackageManager()).installPackage(info);
        ComponentName launcher = new ComponentName(packageName, packageName + ".Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        // The activity must exist in the shadow before an intent filter can be attached to it.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(launcher);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(launcher, filter);
    }

    @Test
    public void listsUserAndSystemAppsOpensDetailsAndUninstalls() throws Exception {
        Device.settings();
        install("org.example.mail", "Mail", 0);
        install("org.example.maps", "Maps", 0);
        // FLAG_SYSTEM is the only difference from Mail and Maps, and it sends Dialer to the second
        // tab instead of the user list.
        install("org.example.dialer", "Dialer", ApplicationInfo.FLAG_SYSTEM);
        Intent start = new Intent(app, MainActivity.class).putExtra("key_show_permission", false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, start).setup().get();
        // Lets the activity's startup and any background loading settle before the home tile is
        // clicked.
        idle();
        main.findViewById(R.id.layoutAppManager).performClick();
        idle();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        // Confirms the tile navigated rather than only that a view exists: the nav controller's
        // current destination must be the app-manager fragment.
        assertEquals(R.id.appManagerFragment, host.getNavController().getCurrentDestination().getId());

        RecyclerView userList = main.findViewById(R.id.rcvUserApp);
        // Only the two apps installed without FLAG_SYSTEM appear, in this order.
        assertEquals(List.of("Mail", "Maps"), names(userList));
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(1).select();
        idle();
        // The system tab's list is only laid out after its tab is selected and the looper has run,
        // so it is looked up after idle().
        assertEquals(List.of("Dialer"), names(main.findViewById(R.id.rcvSystemApp)));
        ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(0).select();
        // Switches back so the user list's rows are attached and clickable for the details and
        // uninstall steps.
        idle();

        ShadowActivity activity = shadowOf(main);
        // A tap on the row itself, as opposed to its delete icon, opens the system app-details
        // page for that package.
        userList.getChildAt(0).performClick();
        Intent details = activity.getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        assertEquals(Uri.parse("package:org.example.mail"), details.getData());

        // The delete icon inside the same first row starts an uninstall for result rather than a
        // plain activity.
        userList.getChildAt(0).findViewById(R.id.imgDelete).performClick();
        ShadowActivity.IntentForResult uninstall = activity.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_UNINSTALL_PACKAGE, uninstall.intent.getAction());
        assertEquals(Uri.parse("package:org.example.mail"), uninstall.intent.getData());
        // The shadow only records the uninstall intent, so the test removes the package itself;
        // the reload then sees Mail gone.
        shadowOf(app.getPackageManager()).deletePackage("org.example.mail");
        // Delivering RESULT_OK and then the package-removed broadcast covers whichever of the two
        // signals the screen reacts to.
        activity.receiveResult(uninstall.intent, Activity.RESULT_OK, null);
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:org.example.mail")));
        idle();
        assertEquals(app.getString(R.string.uninstall_successful), ShadowToast.getTextOfLatestToast());
        // After the reload only Maps is left; the same RecyclerView instance is reused, so no new
        // lookup is needed.
        assertEquals(List.of("Maps"), names(userList));
    }

    /**
     * Reads the tvName text of each child currently attached to the RecyclerView; only laid-out
     * rows count, which here is every row because the lists are short.
     */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tvName)).getText().toString());
        }
        return names;
    }

    /** Runs the main looper while the repository lists the apps on another thread. */
    private static void idle() throws InterruptedException {
        // Ten rounds of a 20 ms real sleep followed by 100 ms of looper time give about 200 ms of
        // wall time for the background thread to post, and 1 s of looper time for posted and
        // delayed work to run.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
