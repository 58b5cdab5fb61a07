/*
 * Tests the junk-clean flow against real files in a temporary directory under /storage, which the
 * scan treats as the phone's shared volume. The first test creates one file of each kind and opens
 * the clean screen twice, so that the second screen gets an earlier list before its own scan. It
 * then checks the rows and sizes on each tab, the refusal when nothing is ticked, and that
 * cleaning deletes exactly the ticked files before opening the success screen with their total
 * size. The second test writes the navigation bundle and the category list into one Parcel and
 * reads both back. PhoneStorageStats replaces the storage-stats query for the whole class, and
 * idle() pairs a short real sleep with looper time because parts of the scan run off the main
 * thread.
 */
package com.example.phonebostercharging.ui.cleanfile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.os.Process;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;

import com.example.phonebostercharging.Device;
import com.example.phonebostercharging.MainActivity;
import com.example.phonebostercharging.model.ChildItem;
import com.example.phonebostercharging.model.ChildItems;
import com.example.phonebostercharging.model.GroupItemCleanList;
import com.google.android.material.tabs.TabLayout;
import com.neko.charging.booster.pro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Stream;

import app.clean.CleanItemView;
import app.clean.CleanToExecuteAction;
import app.device.DeviceUtilsKt;
import model.CleanCategory;

/** Junk clean: home tile → scan of the shared storage → list in tabs → clean the checked files → success screen. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CleanTest.PhoneStorageStats.class)
public class CleanTest {
    /**
     * 30 × 1024 × 1024 = 31,457,280 bytes; the tests expect a file of this size under the
     * large-files tab.
     */
    private static final long BIG = 30L * 1024 * 1024;

    @Test
    public void scanListsEachKindAndCleaningDeletesTheCheckedFiles() throws Exception {
        Device.settings();
        Context context = ApplicationProvider.getApplicationContext();
        AppOpsManager appOps = context.getSystemService(AppOpsManager.class);
        // Both app ops are set to allowed for this app's uid, so the screen's checks for all-files
        // access and usage access pass without a settings screen.
        for (String op : new String[]{AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, AppOpsManager.OPSTR_GET_USAGE_STATS}) {
            shadowOf(appOps).setMode(op, Process.myUid(), context.getPackageName(), AppOpsManager.MODE_ALLOWED);
        }
        // The scan takes the volume root from the app's files dir as a phone lays it out: /storage/<volume>/Android/...
        Path volume = Files.createTempDirectory(Files.createDirectories(Paths.get("/storage")), "sd");
        try {
            // The public external directory points at the temp volume, so the scan walks only the
            // files this test creates.
            ShadowEnvironment.setExternalStoragePublicDirectory(volume);
            File root = volume.toFile();
            // Each file is created at an exact length, so the sizes shown can be compared with
            // formatSize of the same number: 4, BIG, 9 and 6 bytes.
            File apk = write(new File(root, "Apps/old.apk"), 4);
            File big = write(new File(root, "Movies/big.mp4"), BIG);
            // An empty folder is listed by name; the assertion later checks only that the key is
            // present, not its size.
            File empty = new File(root, "Pictures/empty");
            assertTrue(empty.mkdirs());
            File download = write(new File(root, "Download/notes.txt"), 9);

            // A second APK shows that clean leaves an unticked row in a tab that also has a ticked
            // one.
            File apk2 = write(new File(root, "Apps/new.apk"), 6);

            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            idle(Duration.ofMillis(100));
            NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
            NavController nav = host.getNavController();
            openClean(main, host);
            // Back from the clean screen must return to home, which leaves an earlier scan's
            // result for the second opening.
            main.getOnBackPressedDispatcher().onBackPressed();
            idle(Duration.ofMillis(100));
            assertEquals(R.id.homeFragment, nav.getCurrentDestination().getId());
            // Opened again, the screen gets the earlier scan's list, then its new scan's: the selection is what is ticked on screen.
            CleanFragment clean = openClean(main, host);
            assertEquals(R.id.cleanFragment, nav.getCurrentDestination().getId());
            // Sums the sizes of every ticked item in every category; the size label must agree
            // with this sum, however the two scans left the ticks.
            long ticked = 0;
            for (CleanCategory category : clean.viewPagerCleanAdapter.groupItemCleans) {
                for (ChildItem item : category.getChildren()) {
                    ticked += item.isCheck ? item.cacheSize : 0;
                }
            }
            // The size label reads "<selected>: <formatted size> ", with a trailing space, as
            // built by selected().
            assertEquals(selected(main, ticked), ((TextView) main.findViewById(R.id.tvSize)).getText().toString());

            // Each kind of file lands under its own tab title, with its size formatted by the same
            // helper the screen uses.
            assertEquals(DeviceUtilsKt.INSTANCE.formatSize(4), rows(main, clean, R.string.obsolete_apk).get("old.apk"));
            assertEquals(DeviceUtilsKt.INSTANCE.formatSize(BIG), rows(main, clean, R.string.large_files).get("big.mp4"));
            assertTrue(rows(main, clean, R.string.folder_empty).containsKey("empty"));
            assertEquals(DeviceUtilsKt.INSTANCE.formatSize(9), rows(main, clean, R.string.downloader_files).get("notes.txt"));

            // Untick the whole empty-folder and junk-ads tabs and the APK: with nothing ticked, cleaning is refused.
            for (int title : new int[]{R.string.folder_empty, R.string.junk_ads}) {
                // Selects the tab first, because checkBoxAll acts on the tab that is showing.
                rows(main, clean, title);
                main.findViewById(R.id.checkBoxAll).performClick();
            }
            // The APK's checkbox view is kept so that the same row can be ticked again after the
            // refusal.
            View apkBox = row(main, clean, R.string.obsolete_apk, "old.apk").findViewById(R.id.cbSelect);
            apkBox.performClick();
            row(main, clean, R.string.obsolete_apk, "new.apk").findViewById(R.id.cbSelect).performClick();
            // Every tab now has nothing ticked, so the clean button shows a toast and stays on
            // this screen.
            main.findViewById(R.id.tvCleanNow).performClick();
            assertEquals(main.getString(R.string.please_select_at_least_one_file), ShadowToast.getTextOfLatestToast());
            // Tick the first APK again and the large file; the second APK stays unticked.
            apkBox.performClick();
            row(main, clean, R.string.large_files, "big.mp4").findViewById(R.id.cbSelect).performClick();
            // Only the old APK (4 bytes) and the large file are ticked, so the label shows BIG + 4
            // = 31,457,284 bytes.
            assertEquals(selected(main, BIG + 4), ((TextView) main.findViewById(R.id.tvSize)).getText().toString());
            main.findViewById(R.id.tvCleanNow).performClick();
            idle(Duration.ofMillis(100));
            // The clean button navigates to the execute screen before any file is removed.
            assertEquals(R.id.executeCleanFragment, nav.getCurrentDestination().getId());
            // Online, the interstitial that finds no fill leaves the result for the end of the clean.
            assertNull(shadowOf(main).getNextStartedActivity());
            // The large file still exists right after navigation, so the deletion happens later on
            // the execute screen.
            assertTrue(big.exists());
            // Fifteen seconds of looper time lets the clean screen's timed steps run to the end.
            idle(Duration.ofSeconds(15));

            // The two ticked files are gone, while the unticked APK, the empty folder and the
            // download are still on disk.
            assertFalse(big.exists());
            assertFalse(apk.exists());
            assertTrue(apk2.exists());
            assertTrue(empty.exists());
            assertTrue(download.exists());
            // The end of the clean starts a new MainActivity whose intent opens the success
            // screen.
            Intent next = shadowOf(main).getNextStartedActivity();
            MainActivity success = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            idle(Duration.ofMillis(100));
            // The success title carries the formatted total of the cleaned files, the same BIG + 4
            // as the label before the clean.
            assertEquals(success.getString(R.string.junk_files_cleaned_up, DeviceUtilsKt.INSTANCE.formatSize(BIG + 4)),
                    ((TextView) success.findViewById(R.id.tvTitleSuccess)).getText().toString());
        } finally {
            // Reverse path order puts every child before its parent, so each directory is empty by
            // the time it is deleted and the whole temp volume is removed, even when an assertion
            // fails.
            try (Stream<Path> files = Files.walk(volume)) {
                files.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
            }
        }
    }

    @Test
    public void checkedFilesAndCategoriesComeBackFromAParcel() {
        // The item's flag is true and its path is the one checked after the round trip; neither
        // file nor path needs to exist for this test.
        ChildItems checked = new ChildItems();
        checked.add(new ChildItem("", "big.mp4", BIG, 3, "/sd/Movies/big.mp4", true, ".mp4"));
        Parcel parcel = Parcel.obtain();
        // The navigation action's argument bundle goes first in the parcel, and the category list
        // goes after it.
        parcel.writeBundle(new CleanToExecuteAction(false, checked).getArguments());
        GroupItemCleanList groups = new GroupItemCleanList();
        groups.add(new CleanCategory(R.string.app_name, BIG, 3, checked));
        groups.writeToParcel(parcel, 0);
        // Reading starts again from the beginning, and the two reads below follow the same order
        // as the writes.
        parcel.setDataPosition(0);

        // The checked list comes back under listFileCleanChecked; the test class's loader is
        // passed so the bundle can rebuild the app's Parcelable types.
        ChildItems files = parcel.readBundle(getClass().getClassLoader()).getParcelable("listFileCleanChecked");
        assertEquals("/sd/Movies/big.mp4", files.get(0).path);
        // The list's CREATOR reads from where the bundle ended and rebuilds the category with its
        // size and items.
        CleanCategory category = GroupItemCleanList.CREATOR.createFromParcel(parcel).get(0);
        assertEquals(BIG, category.totalSize);
        assertEquals("big.mp4", category.items.get(0).applicationName);
    }

    /** Taps the junk-clean tile and waits for the scan that the list screen starts. */
    private static CleanFragment openClean(MainActivity main, NavHostFragment host) throws Exception {
        // Each tap starts a new scan on a new screen instance, which is why the fragment is looked
        // up again afterwards.
        main.findViewById(R.id.layoutClean).performClick();
        idle(Duration.ofMillis(100));
        CleanFragment clean = (CleanFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // Polls for up to 50 rounds, about 5 s of looper time plus short sleeps, stopping early
        // once the view model's job has completed.
        for (int i = 0; i < 50 && !clean.getViewModel().getViewJob().isCompleted(); i++) {
            idle(Duration.ofMillis(100));
        }
        // One more round after the job completes lets the list updates it posted reach the views.
        idle(Duration.ofMillis(100));
        return clean;
    }

    /**
     * The expected size label: the selected string, a colon and a space, the formatted size and a
     * trailing space.
     */
    private static String selected(MainActivity main, long size) {
        return main.getString(R.string.selected) + ": " + DeviceUtilsKt.INSTANCE.formatSize(size) + " ";
    }

    /**
     * Creates the parent folders and sets the file's length without writing any bytes; an existing
     * file is resized to the given length.
     */
    private static File write(File file, long length) throws Exception {
        file.getParentFile().mkdirs();
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(length);
        }
        return file;
    }

    /** Selects the tab titled title and gives its rows, name → shown size. */
    private static Map<String, String> rows(MainActivity main, CleanFragment clean, int title) throws Exception {
        // Finds the tab whose text equals title's string; the title must be one of the tabs,
        // because the loop only ends on a match.
        TabLayout tabs = main.findViewById(R.id.tabLayout);
        int index = 0;
        while (!main.getString(title).contentEquals(tabs.getTabAt(index).getText())) {
            index++;
        }
        tabs.getTabAt(index).select();
        idle(Duration.ofMillis(100));
        // itemViews is indexed in the same order as the tabs, so the tab index picks its page.
        CleanItemView page = clean.viewPagerCleanAdapter.itemViews.get(index);
        // Keyed by the shown name, so two rows with the same name would keep only the later row's
        // size.
        Map<String, String> rows = new HashMap<>();
        for (int i = 0; i < page.getChildCount(); i++) {
            View row = page.getChildAt(i);
            rows.put(((TextView) row.findViewById(R.id.tvName)).getText().toString(),
                    ((TextView) row.findViewById(R.id.tvFileSize)).getText().toString());
        }
        return rows;
    }

    /**
     * Selects the tab titled title and returns its row whose name matches exactly; the name must
     * be on that page, because the loop only ends on a match.
     */
    private static View row(MainActivity main, CleanFragment clean, int title, String name) throws Exception {
        rows(main, clean, title);
        CleanItemView page = clean.viewPagerCleanAdapter.itemViews.get(((TabLayout) main.findViewById(R.id.tabLayout)).getSelectedTabPosition());
        for (int i = 0; ; i++) {
            if (((TextView) page.getChildAt(i).findViewById(R.id.tvName)).getText().toString().equals(name)) {
                return page.getChildAt(i);
            }
        }
    }

    /** A phone's storage-stats service answers for every app (Robolectric's answers null); here no app keeps a cache. */
    @Implements(StorageStatsManager.class)
    public static class PhoneStorageStats {
        /**
         * A new StorageStats reports zero for every size, so the scan of app caches finds nothing
         * to add for any uid.
         */
        @Implementation
        protected StorageStats queryStatsForUid(UUID storageUuid, int uid) {
            return new StorageStats();
        }
    }

    /** Runs the main looper for the given time; the scan of app caches runs on another thread. */
    private static void idle(Duration duration) throws InterruptedException {
        // The 5 ms sleep gives the scanning thread a chance to post before the looper runs for the
        // given duration.
        Thread.sleep(5);
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }
}
