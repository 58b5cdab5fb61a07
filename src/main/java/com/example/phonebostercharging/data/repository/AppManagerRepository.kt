/*
 * Gathers every installed package that has a launch intent, working on the IO dispatcher, and
 * sorts those packages into user or system apps using AppUtil.isUserApp. getAppOnDevice is the
 * shared base query. The other two methods call it, drop this app's own package, and wrap each
 * remaining package as MyApplicationInfo(false, packageName, 0L).
 */
package com.example.phonebostercharging.data.repository

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import com.example.phonebostercharging.model.MyApplicationInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.device.DeviceUtilsKt as AppUtil

class AppManagerRepository(private val context: Context) {

    suspend fun getAppOnDevice() = withContext(Dispatchers.IO) {
        val listAppOnDevice = arrayListOf<ApplicationInfo>()

        // A package is kept only when getLaunchIntentForPackage returns non-null. Packages with no
        // launcher entry never reach either split.
        context.packageManager.getInstalledApplications(PackageManager.GET_META_DATA).forEach {
            val intent = context.packageManager.getLaunchIntentForPackage(it.packageName)
            if (intent != null) {
                listAppOnDevice.add(it)
            }
        }

        return@withContext listAppOnDevice
    }

    suspend fun getSystemAppOnDevice() = withContext(Dispatchers.IO) {
        val listAppOnDevice = withContext(Dispatchers.IO) {
            getAppOnDevice()
        }

        val listSystemApp = arrayListOf<MyApplicationInfo>()

        listAppOnDevice.forEach {
            // Comparing against context.packageName keeps this app out of its own list, even
            // though it passes the launch-intent filter.
            if (!AppUtil.isUserApp(it) && it.packageName != context.packageName) {
                listSystemApp.add(
                    MyApplicationInfo(false, it.packageName, 0L)
                )
            }
        }

        return@withContext listSystemApp
    }

    suspend fun getUserAppOnDevice() = withContext(Dispatchers.IO) {
        val listAppOnDevice = withContext(Dispatchers.IO) {
            getAppOnDevice()
        }

        val listSystemApp = arrayListOf<MyApplicationInfo>()

        listAppOnDevice.forEach {
            // This is the inverse of the isUserApp test in getSystemAppOnDevice. Between them, the
            // two methods cover each launchable package except this app exactly once.
            if (AppUtil.isUserApp(it) && it.packageName != context.packageName) {
                listSystemApp.add(
                    MyApplicationInfo(false, it.packageName, 0L)
                )
            }
        }

        return@withContext listSystemApp
    }
}
