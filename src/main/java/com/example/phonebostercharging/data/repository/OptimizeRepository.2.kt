package com.example.phonebostercharging.data.repository

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import com.example.phonebostercharging.model.MyApplicationInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Reads installed packages and running processes. Every platform call runs on Dispatchers.IO.
 */
class OptimizeRepository(val context: Context) {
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
     * Waits 300 ms, then keeps only packages whose FLAG_SYSTEM bit is clear.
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

    /**
     * Returns runningAppProcesses as given; a null from ActivityManager reaches the caller
     * unchanged.
     */
    suspend fun getAppRunningProcess(): List<ActivityManager.RunningAppProcessInfo>? {
        var listProcess: List<ActivityManager.RunningAppProcessInfo>? = null
        withContext(Dispatchers.IO) {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            listProcess = activityManager.runningAppProcesses
        }
        return listProcess
    }
}
