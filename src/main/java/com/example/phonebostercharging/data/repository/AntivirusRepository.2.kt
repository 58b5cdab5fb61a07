package com.example.phonebostercharging.data.repository

import android.app.ActivityManager
import android.content.Context
import com.example.phonebostercharging.model.MyApplicationInfo
import helper.getRunningProcesses
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AntivirusRepository(private val context: Context) {

    suspend fun getAppRunningProcess() = withContext(Dispatchers.IO) {
        val runningProcesses = getRunningProcesses(context)

        return@withContext runningProcesses
    }

    /**
     * Each package in listAppToKill is passed to killBackgroundProcesses in order on the IO
     * dispatcher; an empty list does nothing.
     */
    suspend fun killAppRunningProcess(listAppToKill: List<MyApplicationInfo>) {
        withContext(Dispatchers.IO) {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            listAppToKill.forEach {
                activityManager.killBackgroundProcesses(it.packageName)
            }
        }
    }
}
