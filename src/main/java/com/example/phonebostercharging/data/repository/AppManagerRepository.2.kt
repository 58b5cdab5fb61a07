package com.example.phonebostercharging.data.repository

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import com.example.phonebostercharging.model.MyApplicationInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Lists installed packages as label and package-name pairs. Each query runs on Dispatchers.IO and
 * fills a local list that is returned only after withContext resumes, so callers never see a
 * partly built list.
 */
class AppManagerRepository(val context: Context) {
    suspend fun getAppOnDevice(): List<MyApplicationInfo> {
        val listApp = ArrayList<MyApplicationInfo>()
        withContext(Dispatchers.IO) {
            val packageManager = context.packageManager
            packageManager.getInstalledApplications(PackageManager.GET_META_DATA).forEach { info ->
                listApp.add(
                    MyApplicationInfo(packageManager.getApplicationLabel(info).toString(), info.packageName)
                )
            }
        }
        return listApp
    }

    /**
     * Waits 300 ms before querying. Keeps only packages with FLAG_SYSTEM set; getUserAppOnDevice
     * keeps the exact complement, so the two results never share a package.
     */
    suspend fun getSystemAppOnDevice(): List<MyApplicationInfo> {
        delay(300)
        val listApp = ArrayList<MyApplicationInfo>()
        withContext(Dispatchers.IO) {
            val packageManager = context.packageManager
            packageManager.getInstalledApplications(PackageManager.GET_META_DATA).forEach { info ->
                if ((info.flags and ApplicationInfo.FLAG_SYSTEM) != 0) {
                    listApp.add(
                        MyApplicationInfo(packageManager.getApplicationLabel(info).toString(), info.packageName)
                    )
                }
            }
        }
        return listApp
    }

    /**
     * Keeps packages whose FLAG_SYSTEM bit is clear; the result is empty if every package is
     * flagged as system.
     */
    suspend fun getUserAppOnDevice(): List<MyApplicationInfo> {
        delay(300)
        val listApp = ArrayList<MyApplicationInfo>()
        withContext(Dispatchers.IO) {
            val packageManager = context.packageManager
            packageManager.getInstalledApplications(PackageManager.GET_META_DATA).forEach { info ->
                if ((info.flags and ApplicationInfo.FLAG_SYSTEM) == 0) {
                    listApp.add(
                        MyApplicationInfo(packageManager.getApplicationLabel(info).toString(), info.packageName)
                    )
                }
            }
        }
        return listApp
    }
}
