package com.example.phonebostercharging.data.repository

import android.app.usage.StorageStatsManager
import android.content.Context
import android.content.Intent
import android.content.pm.IPackageStatsObserver
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import com.example.phonebostercharging.model.ChildItem
import com.example.phonebostercharging.model.MyApplicationInfo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import observer.PackageStatsObserver
import app.device.SharePreferenceUtil
import java.io.File
import java.lang.reflect.Method

class CleanFilesRepository(val context: Context) {
    /**
     * Deletes each path and everything under it. Null items and items with an empty path are
     * skipped; the Boolean result of each deletion is not checked.
     */
    suspend fun executeClean(listPathClean: List<ChildItem?>) {
        withContext(Dispatchers.IO) {
            listPathClean.forEach { item ->
                if (item != null && item.path.isNotEmpty()) {
                    File(item.path).deleteRecursively()
                }
            }
        }
    }

    /**
     * Throws IllegalStateException if SharePreferenceUtil has no instance. Also throws
     * NameNotFoundException from getApplicationInfo when packageName is not installed.
     */
    fun addPackage(
        listAppCache: MutableList<ChildItem>, cacheSize: Long, packageName: String,
    ) {
        val pm = context.packageManager
        val ai = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
        val sharePreference = SharePreferenceUtil.instance
            ?: throw IllegalStateException(
                SharePreferenceUtil::class.java.simpleName + " is not initialized, call initializeInstance(..) method first."
            )
        var listAppHistoryScanned: List<MyApplicationInfo> = ArrayList()
        // The history is a Gson JSON list of MyApplicationInfo; a missing key leaves it empty, so
        // no package counts as recently cleaned.
        val serializedObject = sharePreference.preferences.getString("key_list_app_clean_5_min_ago", null)
        if (serializedObject != null) {
            val type = object : TypeToken<MutableList<MyApplicationInfo?>?>() {}.type
            listAppHistoryScanned = Gson().fromJson(serializedObject, type)
        }
        val listAppRecentlyCleaned = ArrayList<String>()

        // Package names already in listAppCache; checking them keeps each package in the list at
        // most once.
        val temp = listAppCache.map {
            it.packageName
        }

        listAppHistoryScanned.forEach {
            listAppRecentlyCleaned.add(it.packageName)
        }
        // Skip small caches, recently cleaned apps, this app itself and packages already listed
        if (cacheSize > 100 * 1024 && !listAppRecentlyCleaned.contains(packageName) && packageName != context.packageName && !temp.contains(
                packageName
            )
          ) {
            // Reached only when cacheSize is above 102,400 bytes (100 * 1024), so a cache of
            // exactly 100 KB is left out.
            listAppCache.add(
                ChildItem(
                    packageName,
                    pm.getApplicationLabel(ai).toString(), cacheSize, 1, null, true, ""
                )
            )
        }
    }

    /**
     * Adds every file under path, largest first. Sorting a sequence reads the whole walk before
     * the first add.
     */
    suspend fun loadLargeFiles(listItem: MutableList<ChildItem?>, path: File): MutableList<ChildItem?> {
        withContext(Dispatchers.IO) {
            path.walkTopDown().filter { it.isFile }.sortedByDescending { it.length() }.forEach { file ->
                listItem.add(ChildItem(file.path, file.name, file.length(), 0, null, true, file.path))
            }
        }
        return listItem
    }

    suspend fun loadApkFiles(listItem: MutableList<ChildItem?>, path: File): MutableList<ChildItem?> {
        withContext(Dispatchers.IO) {
            // The extension match ignores case, so "APK" files are included.
            path.walkTopDown().filter { it.isFile && it.extension.equals("apk", true) }.forEach { file ->
                listItem.add(ChildItem(file.path, file.name, file.length(), 0, null, true, file.path))
            }
        }
        return listItem
    }

    suspend fun loadFilesFromDownload(
        listItem: MutableList<ChildItem?>,
        path: File,
    ): MutableList<ChildItem?> {
        withContext(Dispatchers.IO) {
            // Only direct children are read. listFiles returns null when path is not a readable
            // directory, and then nothing is added.
            path.listFiles()?.filter { it.isFile }?.forEach { file ->
                listItem.add(ChildItem(file.path, file.name, file.length(), 0, null, true, file.path))
            }
        }
        return listItem
    }

    suspend fun loadFolderEmpty(
        listItem: MutableList<ChildItem?>,
        path: File,
    ): MutableList<ChildItem?> {
        withContext(Dispatchers.IO) {
            // A folder counts as empty only when listFiles returns an empty array; folders it
            // cannot list return null and are skipped.
            path.walkTopDown().filter { it.isDirectory && it.listFiles()?.isEmpty() == true }.forEach { folder ->
                listItem.add(ChildItem(folder.path, folder.name, 0L, 0, null, true, folder.path))
            }
        }
        return listItem
    }

    suspend fun getFilePath(): List<String> {
        val listPath = ArrayList<String>()
        withContext(Dispatchers.IO) {
            listPath.add(Environment.getExternalStorageDirectory().path)
        }
        return listPath
    }

    suspend fun getFilesGroupItemClean(
        path: File,
        type: Int,
    ): List<ChildItem?> {
        val listItem = ArrayList<ChildItem?>()
        withContext(Dispatchers.IO) {
            // Type 1 collects app caches and ignores path. Any other type lists the direct files
            // of path and tags each item with that type.
            if (type == 1) {
                listItem.addAll(getAppCacheItems(this@CleanFilesRepository))
            } else {
                path.listFiles()?.filter { it.isFile }?.forEach { file ->
                    listItem.add(ChildItem(file.path, file.name, file.length(), type, null, true, file.path))
                }
            }
        }
        return listItem
    }

    companion object {
        /**
         * Only packages with a launcher activity are checked. Above Build.VERSION_CODES.O, sizes
         * come from StorageStatsManager in this loop; otherwise results reach cacheItemsPackages
         * through PackageStatsObserver rather than the return value of invoke.
         */
        fun getAppCacheItems(repository: CleanFilesRepository): List<ChildItem> {
            val cacheItemsPackages: MutableList<ChildItem> = ArrayList()
            val pm = repository.context.packageManager

            // Hidden API that reports package sizes on older releases
            val getPackageSizeInfo: Method? = pm.javaClass.getMethod(
                "getPackageSizeInfo",
                String::class.java, IPackageStatsObserver::class.java
            )
            val mainIntent = Intent(Intent.ACTION_MAIN, null)
            mainIntent.addCategory(Intent.CATEGORY_LAUNCHER)
            val apps = pm.queryIntentActivities(mainIntent, 0)
            for (activityInfo in apps) {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                    val storageStatsManager =
                        repository.context.getSystemService(Context.STORAGE_STATS_SERVICE) as StorageStatsManager
                    val packageInfo = pm.getApplicationInfo(
                        activityInfo.activityInfo.packageName, 0
                    )
                    val uuid = packageInfo.storageUuid
                    val uid = packageInfo.uid
                    // Stats are per uid, so packages that share a uid report the same cacheBytes.
                    val storageStats = storageStatsManager.queryStatsForUid(uuid, uid)
                    repository.addPackage(
                        cacheItemsPackages,
                        storageStats.cacheBytes,
                        activityInfo.activityInfo.packageName
                    )
                } else {
                    if (getPackageSizeInfo == null) continue
                    // Any exception from the reflective call skips that package.
                    try {
                        getPackageSizeInfo.invoke(
                            pm,
                            activityInfo.activityInfo.packageName,
                            PackageStatsObserver(repository, cacheItemsPackages, activityInfo)
                        )
                    } catch (e: Exception) {
                    }
                }
            }
            return cacheItemsPackages
        }
    }
}
