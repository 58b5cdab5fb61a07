/*
 * Lists launchable user apps the same way as AppManagerRepository. It also reports running
 * processes, leaving out any package that was saved to shared preferences as optimized about five
 * minutes ago. In getAppRunningProcess, the running list from getRunningProcesses is matched
 * against that stored JSON list by package name, and the matches are removed in place. All the
 * work runs on the IO dispatcher.
 */
package com.example.phonebostercharging.data.repository

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import com.example.phonebostercharging.model.MyApplicationInfo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import helper.getRunningProcesses
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.device.DeviceUtilsKt as AppUtil
import com.example.phonebostercharging.utils.SharePreferenceUtil

class OptimizeRepository(private val context: Context) {
    suspend fun getAppOnDevice() = withContext(Dispatchers.IO) {
        val listAppOnDevice = arrayListOf<ApplicationInfo>()

        context.packageManager.getInstalledApplications(PackageManager.GET_META_DATA).forEach {
            val intent = context.packageManager.getLaunchIntentForPackage(it.packageName)
            if (intent != null) {
                listAppOnDevice.add(it)
            }
        }

        return@withContext listAppOnDevice
    }

    suspend fun getUserAppOnDevice() = withContext(Dispatchers.IO) {
        val listAppOnDevice = withContext(Dispatchers.IO) {
            getAppOnDevice()
        }

        val listSystemApp = arrayListOf<MyApplicationInfo>()

        listAppOnDevice.forEach {
            if (AppUtil.isUserApp(it) && it.packageName != context.packageName) {
                listSystemApp.add(
                    MyApplicationInfo(false, it.packageName, 0L)
                )
            }
        }

        return@withContext listSystemApp
    }

    suspend fun getAppRunningProcess() = withContext(Dispatchers.IO) {
        val runningProcesses = getRunningProcesses(context)
        // SharePreferenceUtil must be initialized before this call. Otherwise it throws
        // IllegalStateException before any filtering happens.
        val sharePreferenceUtil = SharePreferenceUtil.instance
            ?: throw IllegalStateException(
                SharePreferenceUtil::class.java.simpleName +
                        " is not initialized, call initializeInstance(..) method first."
            )
        val appThe5MinAgoString =
            sharePreferenceUtil.sharedPreferences.getString("key_list_app_optimized_5_min_ago", null)
        // If nothing is stored under the key, the list is empty and every running process is
        // returned unchanged. A stored value is parsed by Gson as a JSON array of
        // MyApplicationInfo.
        val listAppThe5MinAgo: List<MyApplicationInfo> = if (appThe5MinAgoString != null) {
            val listTypeToken = object : TypeToken<List<MyApplicationInfo?>?>() {}.type
            Gson().fromJson(appThe5MinAgoString, listTypeToken)
        } else {
            arrayListOf()
        }

        // Matching uses packageName only, so the other fields of the stored entries are ignored.
        // For example, saved [a, b] and running [a, c] give [c].
        val listAppThe5MinAgoName = arrayListOf<String>()

        listAppThe5MinAgo.forEach {
            listAppThe5MinAgoName.add(it.packageName)
        }

        val appToRemove = arrayListOf<MyApplicationInfo>()

        // Matches are gathered first and removed after the loop, because removing during forEach
        // would change the list while it is being iterated.
        runningProcesses.forEach {
            if (listAppThe5MinAgoName.contains(it.packageName)) {
                appToRemove.add(it)
            }
        }

        runningProcesses.removeAll(appToRemove)

        // The returned list is the same one that getRunningProcesses produced, with the matches
        // removed.
        return@withContext runningProcesses
    }
}
