/*
 * Tests the filtering rules that OptimizeRepository, AntivirusRepository and CleanFilesRepository
 * apply to data kept in SharePreferenceUtil. setUp builds a fresh preferences object and installs
 * it as the shared instance, so the repositories see the store the test seeds and inspects. The
 * first test installs packages with different flags and marks one as recently optimized. It checks
 * that both repositories offer only the remaining app and that resolving it appends a timestamped
 * record. The second seeds stored sizes and a cleaned list for JunkAds and checks the junk group
 * it builds.
 */
package com.example.phonebostercharging.data.repository

import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.test.core.app.ApplicationProvider
import app.device.JunkAds
import com.example.phonebostercharging.model.MyApplicationInfo
import com.example.phonebostercharging.utils.SharePreferenceUtil
import com.google.gson.Gson
import com.neko.charging.booster.pro.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RepositoryRulesTest {
    private val context: Application = ApplicationProvider.getApplicationContext()
    private lateinit var prefs: SharePreferenceUtil

    @Before
    fun setUp() {
        prefs = SharePreferenceUtil(context)
        // Assigned as the shared instance so that code reading SharePreferenceUtil.instance uses
        // the same object the test writes through.
        SharePreferenceUtil.instance = prefs
    }

    private fun install(packageName: String, flags: Int) {
        // Installs a package through the shadow package manager with the given ApplicationInfo
        // flags; 0 gives an app that is neither stopped nor a system app.
        shadowOf(context.packageManager).installPackage(PackageInfo().apply {
            this.packageName = packageName
            applicationInfo = ApplicationInfo().apply {
                this.packageName = packageName
                this.flags = flags
            }
        })
    }

    @Test
    fun appsOptimizedLatelyAreLeftOutUntilTheirRecordIsPruned() = runBlocking {
        install("com.test.game", 0)
        install("com.test.chat", 0)
        install("com.test.stopped", ApplicationInfo.FLAG_STOPPED)
        install("com.test.system", ApplicationInfo.FLAG_SYSTEM)
        // Records com.test.chat as optimized with a timestamp of 1 ms; even with that old time it
        // is left out below, and its record is still present after the later write.
        prefs.putString("key_list_app_optimized_5_min_ago", Gson().toJson(listOf(MyApplicationInfo(false, "com.test.chat", 1L))))

        val optimize = OptimizeRepository(context)
        val antivirus = AntivirusRepository(context)
        // Of the four installs only game is expected: chat is in the optimized list, and the
        // stopped and system packages are left out as well.
        assertEquals(listOf("com.test.game"), optimize.getAppRunningProcess().map { it.packageName })
        assertEquals(listOf("com.test.game"), antivirus.getAppRunningProcess().map { it.packageName })

        // resolving records the app with the time, so neither screen offers it again
        val before = System.currentTimeMillis()
        // Resolving through the antivirus repository writes to the key that OptimizeRepository
        // also reads, so both queries come back empty afterwards.
        antivirus.killAppRunningProcess(antivirus.getAppRunningProcess())
        assertTrue(optimize.getAppRunningProcess().isEmpty())
        assertTrue(antivirus.getAppRunningProcess().isEmpty())
        val saved = Gson().fromJson(prefs.getString("key_list_app_optimized_5_min_ago", null), Array<MyApplicationInfo>::class.java)
        // The new record is appended after the existing one instead of replacing the list.
        assertEquals(listOf("com.test.chat", "com.test.game"), saved.map { it.packageName })
        // before is taken ahead of the kill, so the stored time must be at least that instant.
        assertTrue(saved[1].timeOptimized!! >= before)
    }

    @Test
    fun junkAdsListSkipsTheCleanedOnesWithTheirStoredSizes() = runBlocking {
        // Each junk name gets a stored size of 1000 plus its index (index 3 gets 1003), so the
        // expected total can be recomputed from the names alone.
        JunkAds.ads.forEachIndexed { i, name -> prefs.putLong("${name}_byte", 1000L + i) }
        prefs.putString("list_clean_junk_ads", Gson().toJson(listOf(JunkAds.ads[0])))

        val junk = CleanFilesRepository(context).getFilesGroupItemClean(null, 5).single()
        assertEquals(R.string.junk_ads, junk.title)
        val names = junk.items.map { it.applicationName }
        // five to eleven of the names are scanned; the one cleaned before is dropped
        assertTrue(names.size in 4..JunkAds.ads.size - 1)
        // The kept names must be a contiguous run starting right after the cleaned index 0, so the
        // scan takes names from JunkAds.ads in order.
        assertEquals(JunkAds.ads.toList().subList(1, names.size + 1), names)
        // If the names were indexes 1 to 4, the expected total would be 1001 + 1002 + 1003 + 1004
        // = 4010.
        assertEquals(names.sumOf { 1000L + JunkAds.ads.indexOf(it) }, junk.totalSize)
    }
}
