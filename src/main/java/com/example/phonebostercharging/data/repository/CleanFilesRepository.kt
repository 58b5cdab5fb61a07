/*
 * Builds and carries out a phone-cleaning scan over storage, installed apps and a list of ad
 * names. getFilePath finds the storage roots. getFilesGroupItemClean turns one root and a numeric
 * type into a single CleanCategory, using the recursive load* walkers or getAppCacheItems.
 * executeClean later acts on the ChildItems it is given. The two sides share state only through
 * SharePreferenceUtil: cleaned packages go into "key_list_app_clean_5_min_ago", which addPackage
 * reads to leave them out of later cache scans, and cleaned ad names go into
 * "list_clean_junk_ads", which the type 5 scan subtracts from its results.
 */
package com.example.phonebostercharging.data.repository

import android.app.usage.StorageStatsManager
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.IPackageStatsObserver
import android.content.pm.PackageManager
import android.os.Build
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import app.device.JunkAds
import com.example.phonebostercharging.utils.SharePreferenceUtil
import model.CleanCategory
import com.example.phonebostercharging.model.ChildItem
import com.example.phonebostercharging.model.MyApplicationInfo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.neko.charging.booster.pro.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import observer.PackageStatsObserver
import java.io.File
import java.lang.reflect.Method
import java.util.concurrent.CountDownLatch

/**
 * Holds only the Context; the clean history lives in SharedPreferences through
 * SharePreferenceUtil, so separate instances share it.
 */
class CleanFilesRepository(private val context: Context) {
    /**
     * Dispatches on ChildItem.type: 1 frees an app's cache and records the package, 5 records an
     * ad name as cleaned, and any other type is treated as a file or folder path to delete. Items
     * are handled one at a time in list order, and an exception outside the type 1 try block ends
     * the loop for all remaining items.
     */
    suspend fun executeClean(listChildItem: List<ChildItem>) {
        // Suspends for 14 seconds before touching anything; if the calling coroutine is cancelled
        // during this wait, delay throws CancellationException and no item is cleaned.
        delay(14000)
        listChildItem.forEach { childItem ->
            if (childItem.type == 1) {
                try {
                    // Looks up PackageManager.freeStorage(String, long, IntentSender) by
                    // reflection and calls it with the package name, the fixed 0x200000000L value
                    // and no IntentSender; any failure to find or invoke it lands in the catch
                    // block below.
                    context.packageManager.javaClass
                        .getMethod(
                            "freeStorage",
                            String::class.java,
                            Long::class.javaPrimitiveType,
                            IntentSender::class.java,
                        ).invoke(
                            context.packageManager,
                            childItem.packageName,
                            0x200000000L,
                            null,
                        )
                    // tạo 1 object lưu gói đã đc clean cache
                    val myApplicationInfo =
                        MyApplicationInfo(
                            false,
                            childItem.packageName,
                            System.currentTimeMillis(),
                            1,
                        )
                    // Reads the JSON history written by earlier runs; null means there is no
                    // history yet, so a fresh list is started.
                    var listCleanBefore =
                        SharePreferenceUtil.getInstance().preferences.getString(
                            "key_list_app_clean_5_min_ago",
                            null,
                        )
                    val listApplicationInfo: MutableList<MyApplicationInfo> =
                        if (listCleanBefore == null) {
                            mutableListOf<MyApplicationInfo>()
                        } else {
                            Gson().fromJson<MutableList<MyApplicationInfo>>(
                                listCleanBefore,
                                object : TypeToken<MutableList<MyApplicationInfo>>() {}.type,
                            )
                        }
                    // Appends without checking for an existing entry, so cleaning the same package
                    // twice leaves two records; addPackage only tests membership, so duplicates do
                    // not change its result.
                    listApplicationInfo.add(myApplicationInfo)
                    // Writes the whole list back as JSON with apply(), which updates the in-memory
                    // preferences at once, so the next item's read already sees this entry.
                    SharePreferenceUtil.getInstance().preferences.edit().putString(
                        "key_list_app_clean_5_min_ago",
                        Gson().toJson(listApplicationInfo),
                    ).apply()
                } catch (ex: Exception) {
                    // tạo 1 object lưu gói đã đc clean cache
                    val myApplicationInfo =
                        MyApplicationInfo(
                            false,
                            childItem.packageName,
                            System.currentTimeMillis(),
                            1,
                        )
                    // The failure path stores the same record as the success path, so addPackage
                    // treats the package as cleaned whether or not freeStorage ran.
                    var listCleanBefore =
                        SharePreferenceUtil.getInstance().preferences.getString(
                            "key_list_app_clean_5_min_ago",
                            null,
                        )
                    val listApplicationInfo: MutableList<MyApplicationInfo> =
                        if (listCleanBefore == null) {
                            mutableListOf<MyApplicationInfo>()
                        } else {
                            Gson().fromJson<MutableList<MyApplicationInfo>>(
                                listCleanBefore,
                                object : TypeToken<MutableList<MyApplicationInfo>>() {}.type,
                            )
                        }
                    listApplicationInfo.add(myApplicationInfo)
                    SharePreferenceUtil.getInstance().preferences.edit().putString(
                        "key_list_app_clean_5_min_ago",
                        Gson().toJson(listApplicationInfo),
                    ).apply()
                }
            } else if (childItem.type == 5) {
                // Type 5 items carry an ad name in applicationName instead of a file; cleaning
                // them only records that name.
                var listCleanJunkAds =
                    SharePreferenceUtil.getInstance()
                        .preferences
                        .getString("list_clean_junk_ads", null)
                val listApplicationInfo: MutableList<String> =
                    if (listCleanJunkAds == null) {
                        mutableListOf<String>()
                    } else {
                        Gson().fromJson<MutableList<String>>(
                            listCleanJunkAds,
                            object : TypeToken<MutableList<String>>() {}.type,
                        )
                    }
                // Once a name is stored here, every later type 5 scan in getFilesGroupItemClean
                // removes it from its results.
                listApplicationInfo.add(childItem.applicationName)
                SharePreferenceUtil.getInstance()
                    .preferences
                    .edit()
                    .putString(
                        "list_clean_junk_ads",
                        Gson().toJson(listApplicationInfo),
                    ).apply()
                // The key is built from the name, e.g. "abc_time_clean" for an ad named "abc".
                SharePreferenceUtil.getInstance()
                    .putLong("${childItem.applicationName}_time_clean", System.currentTimeMillis())
            } else {
                // path!! throws NullPointerException for an item without a path. The delete
                // attempts escalate and stop as soon as the file is gone: a plain delete, a delete
                // through the canonical path, Context.deleteFile for files directly in filesDir,
                // and finally a MediaStore row delete. File.delete removes a directory only when
                // it is empty.
                val file = File(childItem.path!!)
                // xóa file
                file.delete()
                if (!file.exists()) {
                    return@forEach
                }
                // xóa lần nữa
                file.canonicalFile.delete()
                if (!file.exists()) {
                    return@forEach
                }
                // xóa từ context
                if (file.absoluteFile.parentFile == context.filesDir) context.deleteFile(file.name)
                // kiểm tra nếu file vẫn còn tiến hàng xóa từ mediastore
                if (file.exists()) {
                    // Looks up the MediaStore row whose DATA column equals the absolute path; only
                    // the first match is deleted.
                    val projection = arrayOf(MediaStore.Files.FileColumns._ID)
                    val where = MediaStore.Files.FileColumns.DATA + " = ?"
                    val selectionArgs = arrayOf(file.absolutePath)
                    val filesUri = MediaStore.Files.getContentUri("external")
                    val contentResolver = context.contentResolver
                    // query can return null, in which case nothing more is tried and the file
                    // stays.
                    val c = contentResolver.query(filesUri, projection, where, selectionArgs, null)
                    if (c != null) {
                        try {
                            if (c.moveToFirst()) {
                                val id = c.getLong(c.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID))
                                val deleteUri = ContentUris.withAppendedId(filesUri, id)
                                contentResolver.delete(deleteUri, null, null)
                            }
                        } finally {
                            // finally closes the cursor even when getLong or delete throws; the
                            // exception still leaves executeClean.
                            c.close()
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the root of each storage volume that has an app-specific external files dir, by
     * cutting that dir's path back to the volume root. Entries that getExternalFilesDirs reports
     * as null, such as for unavailable volumes, are skipped.
     */
    suspend fun getFilePath(): ArrayList<File> {
        val listFile = arrayListOf<File>()
        val listFileWhereCanReadAndWrite = ArrayList(ContextCompat.getExternalFilesDirs(context, null).toList())
        // khi get path từ bộ nhớ sẽ có dạng này
        // /storage/emulated/0/Android/data/<package>/files
        listFileWhereCanReadAndWrite.forEach { file ->
            if (file != null) {
                // The app's own dir must be both readable and writable; a volume failing either
                // check is dropped.
                if (!file.canWrite() || !file.canRead()) {
                    return@forEach
                }
                // Splitting an absolute path on "/" yields an empty first element, e.g.
                // "/storage/emulated/0/Android/data/p/files" becomes ["", "storage", "emulated",
                // "0", "Android", ...], so "storage" sits at index 1.
                val listPath = file.absolutePath.split(File.separator.toRegex()).toTypedArray()
                if (listPath.size < 2 || listPath[1] != "storage") {
                    return@forEach
                }
                // Emulated storage has a user id segment, so four parts are kept; the example
                // above gives "/storage/emulated/0".
                if (listPath.size >= 4 && listPath[2] == "emulated") {
                    // build new path
                    val newPath = joinFrom(listPath, 4)
                    val fileRes = File(newPath)
                    // Unlike the check above, the root is kept if it is readable or writable; only
                    // a root that is neither is skipped.
                    if (!fileRes.canWrite() && !fileRes.canRead()) {
                        return@forEach
                    }
                    listFile.add(fileRes)
                } else if (listPath.size >= 3) {
                    // build new path
                    val newPath = joinFrom(listPath, 3)
                    // Other volumes have their id at index 2, so three parts are kept:
                    // "/storage/ABCD-1234/Android/data/p/files" gives "/storage/ABCD-1234".
                    val fileRes = File(newPath)
                    if (!fileRes.canWrite() && !fileRes.canRead()) {
                        return@forEach
                    }
                    listFile.add(fileRes)
                }
            }
        }
        // A dir outside /storage gives no entry, so the list may be empty.
        return listFile
    }

    /** Joins the first count parts of a split path back into a path: the storage root. */
    private fun joinFrom(parts: Array<String>, count: Int) = parts.take(count).joinToString(File.separator)

    /**
     * Returns a list with exactly one CleanCategory for the requested type: 0 APK files, 1 app
     * caches, 2 every file under the root, 3 files of at least 25 MiB, 5 ad names, 6 empty
     * folders. rootFile must be non-null for types 0, 2, 3 and 6, because rootFile!! throws
     * otherwise, and it is ignored for 1 and 5. Any other type yields title -1 and no items.
     */
    suspend fun getFilesGroupItemClean(
        rootFile: File?,
        type: Int,
    ): ArrayList<CleanCategory> {
        var totalSize = 0L
        val listCleanGroup = arrayListOf<CleanCategory>()
        val listGroupItem = arrayListOf<ChildItem>()
        var title: Int = -1
        var listFile: MutableList<File> = arrayListOf()
        // Aliases listGroupItem, so items added below for types 0, 2, 3, 5 and 6 land in the list
        // placed in the category; type 1 replaces it with the list from getAppCacheItems.
        var listChildItem: MutableList<ChildItem> = listGroupItem
        // Only file items (types 0, 2, 3 and 6) use this flag, as the sixth ChildItem argument: it
        // is true for 0 and 6 and false for 2 and 3. Types 1 and 5 build their own items with
        // true.
        var checkClean: Boolean = false
        when (type) {
            0 -> {
                title = R.string.obsolete_apk
                listFile = loadApkFiles(arrayListOf(), rootFile!!)
                checkClean = true
            }

            1 -> {
                // gọi api dành riêng cho getting cache
                title = R.string.system_cache
                listChildItem = getAppCacheItems()
                checkClean = true
            }

            2 -> {
                title = R.string.downloader_files
                listFile = loadFilesFromDownload(arrayListOf(), rootFile!!)
            }

            3 -> {
                title = R.string.large_files
                listFile = loadLargeFiles(arrayListOf(), rootFile!!)
            }

            5 -> {
                // load dữ liệu sau thời gian ngẫu nhiên nằm giữa 15 và 20 phút
                val randomTime = (15..20).random()
                // The ad list is rebuilt only when at least randomTime minutes have passed since
                // "time_load_junk_ads_check_all"; e.g. randomTime 17 needs a gap of 17 * 60 * 1000
                // = 1,020,000 ms. With no stored time, the default 0 makes the gap the whole
                // current epoch time, so the block runs. When it does not run, the category has no
                // items and size 0.
                val currentTime = System.currentTimeMillis()
                if (currentTime - SharePreferenceUtil.getInstance().getLong(
                        "time_load_junk_ads_check_all",
                        0,
                    ) >= randomTime * 60 * 1000
                ) {
                    // số lượng quảng cáo ngẫu nhiên từ 5 đến 11
                    val randomAmount = (5..11).random()
                    // get list junk ads đã kiểm tra
                    var listJunkAdsScan =
                        SharePreferenceUtil.getInstance()
                            .preferences
                            .getString("list_scan_junk_ads", null)
                    // Starts from the names found in earlier scans, so a name stays listed until
                    // it is cleaned.
                    val listApplicationInfo: MutableList<String> =
                        if (listJunkAdsScan == null) {
                            mutableListOf<String>()
                        } else {
                            Gson().fromJson<MutableList<String>>(
                                listJunkAdsScan,
                                object : TypeToken<MutableList<String>>() {}.type,
                            )
                        }
                    var listCleanJunkAds =
                        SharePreferenceUtil.getInstance()
                            .preferences
                            .getString("list_clean_junk_ads", null)
                    // Names already cleaned by executeClean; they are subtracted from the scan
                    // list below.
                    val listCleanApplicationInfo: MutableList<String> =
                        if (listCleanJunkAds == null) {
                            mutableListOf<String>()
                        } else {
                            Gson().fromJson<MutableList<String>>(
                                listCleanJunkAds,
                                object : TypeToken<MutableList<String>>() {}.type,
                            )
                        }
                    // lấy ra đúng số lượng quảng cáo cần và thêm vào danh sách
                    JunkAds.ads
                        .asList()
                        .asSequence()
                        .take(randomAmount)
                        .toList()
                        .forEach {
                            // check junkAds đã đc scan chưa
                            if (!listApplicationInfo.contains(it)) {
                                // The first randomAmount entries of JunkAds.ads are taken in
                                // order, so the same leading names come back on each scan;
                                // contains() keeps the scan list free of duplicates.
                                listApplicationInfo.add(it)
                            }
                        }
                    // check list clean rồi thì k add vào list scan
                    listApplicationInfo.removeAll(listCleanApplicationInfo)
                    // lưu lại danh sách ads đã scan
                    SharePreferenceUtil.getInstance()
                        .preferences
                        .edit()
                        .putString(
                            "list_scan_junk_ads",
                            Gson().toJson(listApplicationInfo),
                        ).apply()
                    // lấy kích thước đã lưu cho từng ads
                    listApplicationInfo.forEach {
                        // Each ad's size comes from a "<name>_byte" preference and is 0 when that
                        // key is absent; this method never writes it.
                        val sizeByte = SharePreferenceUtil.getInstance().getLong("${it}_byte", 0)
                        // Ad items have an empty first field, no path, type 5 and ".ads" as their
                        // extension.
                        listChildItem.add(
                            ChildItem(
                                "",
                                it,
                                sizeByte,
                                5,
                                null,
                                true,
                                ".ads",
                            ),
                        )
                    }
                }
                title = R.string.junk_ads
                checkClean = true
            }

            6 -> {
                title = R.string.folder_empty
                listFile = loadFolderEmpty(arrayListOf(), rootFile!!)
                checkClean = true
            }
        }
        // tính toán size
        if (type == 1) {
            // App cache items already carry their size, so only those sizes are added up.
            for (item in listChildItem) {
                totalSize += item.cacheSize
            }
        } else {
            // Each found file or folder becomes one item whose name and applicationName are both
            // the file name.
            for (file in listFile) {
                val name = file.name
                val applicationName = file.name
                val size = file.length()
                val path = file.path
                val extension =
                    try {
                        // The extension starts at the last '.' in the file name.
                        // For example, "/sdcard/a.b/c.txt" gives ".txt". Without any '.',
                        // substring(-1) throws and the extension becomes "".
                        file.name.substring(file.name.lastIndexOf("."))
                    } catch (e: Exception) {
                        ""
                    }
                listChildItem.add(
                    ChildItem(
                        name,
                        applicationName,
                        size,
                        type,
                        path,
                        checkClean,
                        extension,
                    ),
                )
                totalSize += file.length()
            }
        }
        // Type 5 items come from preferences rather than listFile, so totalSize is still 0 here;
        // their sizes are summed directly instead.
        if (type == 5) {
            listCleanGroup.add(CleanCategory(title, listChildItem.sumOf { it.cacheSize }, type, listChildItem))
        } else {
            listCleanGroup.add(CleanCategory(title, totalSize, type, listChildItem))
        }
        return listCleanGroup
    }

    /**
     * Walks folder depth-first and appends every file whose name ends in ".apk" (a case-sensitive
     * test) to lstFile, which is both the accumulator and the return value. listFiles() returns
     * null for a non-directory or an unreadable folder, and lstFile then comes back unchanged.
     */
    suspend fun loadApkFiles(
        lstFile: MutableList<File>,
        folder: File,
    ): MutableList<File> {
        folder.listFiles()?.let {
            for (file in it) {
                if (file.isDirectory) {
                    loadApkFiles(lstFile, file)
                } else {
                    val fileName = file.name
                    if (fileName.endsWith(".apk")) {
                        lstFile.add(file)
                    }
                }
            }
        } ?: return lstFile
        return lstFile
    }

    /**
     * The same walk as loadApkFiles, with no filter: every regular file at any depth under folder
     * is collected.
     */
    suspend fun loadFilesFromDownload(
        lstFile: MutableList<File>,
        folder: File,
    ): MutableList<File> {
        folder.listFiles()?.let {
            for (file in it) {
                if (file.isDirectory) {
                    loadFilesFromDownload(lstFile, file)
                } else {
                    lstFile.add(file)
                }
            }
        } ?: return lstFile
        return lstFile
    }

    suspend fun loadLargeFiles(
        lstFile: MutableList<File>,
        folder: File,
    ): MutableList<File> {
        folder.listFiles()?.let {
            for (file in it) {
                if (file.isDirectory) {
                    loadLargeFiles(lstFile, file)
                } else {
                    // Integer division truncates to whole MiB, so the bar is 25 * 1024 * 1024 =
                    // 26,214,400 bytes; a file of 26,214,399 bytes gives 24 and is skipped. APKs
                    // are left out here and are collected by loadApkFiles.
                    if (file.length() / 1024 / 1024 >= 25 && !file.name.endsWith(".apk")) {
                        lstFile.add(file)
                    }
                }
            }
        } ?: return lstFile
        return lstFile
    }

    /**
     * Collects directories that contain nothing at all. A folder that holds only an empty folder
     * is not added itself; only its empty child is. Plain files are ignored.
     */
    suspend fun loadFolderEmpty(
        lstFile: MutableList<File>,
        folder: File,
    ): MutableList<File> {
        folder.listFiles()?.let {
            for (file in it) {
                if (file.isDirectory) {
                    // bộ lọc folder empty
                    val listChild = file.listFiles()
                    // listFiles() returns null for an unreadable directory, so such a folder is
                    // not added, and the recursive call returns at once.
                    if (listChild != null && listChild.isEmpty()) {
                        lstFile.add(file)
                    } else {
                        loadFolderEmpty(lstFile, file)
                    }
                }
            }
        } ?: return lstFile
        return lstFile
    }

    /**
     * Appends one app-cache item to listAppCache if the package passes the filters below; the
     * caller's list is the result. Throws NameNotFoundException from getApplicationInfo for an
     * unknown package, and IllegalStateException when SharePreferenceUtil has no instance.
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
        // This is the history that executeClean appends to. Entries are not removed in this class,
        // so a recorded package stays skipped.
        val serializedObject = sharePreference.preferences.getString("key_list_app_clean_5_min_ago", null)
        if (serializedObject != null) {
            val type = object : TypeToken<MutableList<MyApplicationInfo?>?>() {}.type
            listAppHistoryScanned = Gson().fromJson(serializedObject, type)
        }
        val listAppRecentlyCleaned = ArrayList<String>()

        // Package names already listed, so an app with several launcher activities is added only
        // once.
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
            // The size test is strict: 100 * 1024 = 102,400 bytes is skipped and 102,401 is kept.
            // The item has type 1, which executeClean sends to freeStorage.
            listAppCache.add(
                ChildItem(
                    packageName,
                    pm.getApplicationLabel(ai).toString(), cacheSize, 1, null, true, ""
                )
            )
        }
    }

    /**
     * Only packages with a launcher activity are checked. From Build.VERSION_CODES.O on, sizes
     * come from StorageStatsManager in this loop; otherwise each package's result reaches
     * cacheItemsPackages through PackageStatsObserver, and the loop waits for it before going on.
     */
    suspend fun getAppCacheItems(): MutableList<ChildItem> = withContext(Dispatchers.IO) {
        // On older releases this list is handed to each PackageStatsObserver together with that
        // package's latch.
        val cacheItemsPackages: MutableList<ChildItem> = ArrayList()
        val pm = context.packageManager

        // Hidden API that reports package sizes on older releases
        val getPackageSizeInfo: Method? = runCatching {
            // runCatching turns a missing method into null; on releases before O, every package is
            // then skipped.
            pm.javaClass.getMethod(
                "getPackageSizeInfo",
                String::class.java, IPackageStatsObserver::class.java
            )
        }.getOrNull()
        // Queries activities with ACTION_MAIN and CATEGORY_LAUNCHER, so a package appears once per
        // launcher activity.
        val mainIntent = Intent(Intent.ACTION_MAIN, null)
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        val apps = pm.queryIntentActivities(mainIntent, 0)
        for (activityInfo in apps) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val storageStatsManager =
                    context.getSystemService(Context.STORAGE_STATS_SERVICE) as StorageStatsManager
                val packageInfo = pm.getApplicationInfo(
                    activityInfo.activityInfo.packageName, 0
                )
                val uuid = packageInfo.storageUuid
                val uid = packageInfo.uid
                // Any exception from queryStatsForUid or addPackage in this branch is not caught
                // and ends the whole scan.
                val storageStats = storageStatsManager.queryStatsForUid(uuid, uid)
                addPackage(
                    cacheItemsPackages,
                    storageStats.cacheBytes,
                    activityInfo.activityInfo.packageName
                )
            } else {
                if (getPackageSizeInfo == null) continue
                // Any exception from invoke or await is swallowed, and that package is left out.
                try {
                    // Each package gets a fresh latch. await() has no timeout, so the loop moves
                    // on only once this latch reaches zero.
                    val statsDone = CountDownLatch(1)
                    getPackageSizeInfo.invoke(
                        pm,
                        activityInfo.activityInfo.packageName,
                        PackageStatsObserver(this@CleanFilesRepository, cacheItemsPackages, activityInfo, statsDone)
                    )
                    statsDone.await()
                } catch (e: Exception) {
                }
            }
        }
        // The work runs on Dispatchers.IO, so the blocking awaits and queries stay off the
        // caller's thread.
        return@withContext cacheItemsPackages
    }
}
