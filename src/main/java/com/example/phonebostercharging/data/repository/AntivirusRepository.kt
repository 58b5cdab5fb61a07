/*
 * Lists running apps and kills their background processes, keeping a JSON list of
 * already-optimized apps in shared preferences so those apps are left out of the next listing.
 * Both suspend functions switch to Dispatchers.IO. Both throw IllegalStateException unless
 * SharePreferenceUtil has been initialized first. killAppRunningProcess writes the list that
 * getAppRunningProcess reads, under the same key.
 */
package com.example.phonebostercharging.data.repository

import android.app.ActivityManager
import android.content.Context
import com.example.phonebostercharging.model.MyApplicationInfo
import com.example.phonebostercharging.utils.SharePreferenceUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import helper.getRunningProcesses
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AntivirusRepository(val context: Context) {

    /**
     * Returns the running apps minus any whose package name appears in the stored list. For
     * example, running a, b, c with stored b yields a, c. With no stored value, nothing is
     * filtered out.
     */
    suspend fun getAppRunningProcess(): MutableList<MyApplicationInfo> {
        var list: MutableList<MyApplicationInfo> = mutableListOf()
        withContext(Dispatchers.IO) {
            list = getRunningProcesses(context)
            val preferenceUtil = SharePreferenceUtil.instance
                ?: throw IllegalStateException(
                    SharePreferenceUtil::class.java.simpleName +
                        " is not initialized, call initializeInstance(..) method first."
                )
            var listOptimized : MutableList<MyApplicationInfo> = mutableListOf()
            //Đọc danh sách đã tối ưu
            val str = preferenceUtil.sharedPreferences.getString("key_list_app_optimized_5_min_ago", null)
            // A missing key leaves listOptimized empty.
            if (str != null) {
                val type = object : TypeToken<MutableList<MyApplicationInfo?>?>() {}.type
                listOptimized = Gson().fromJson(str, type)
            }
            //Phân tích danh sách đang chạy
            val listPackageNameOptimized: MutableList<String> = ArrayList()
            for (intf in listOptimized) {
                listPackageNameOptimized.add(intf.packageName)
            }
            val listDelete: MutableList<MyApplicationInfo> = ArrayList()
            // Matches are gathered first and removed after the loop, because removing from list
            // while iterating it would throw ConcurrentModificationException.
            for (intf in list) {
                if (listPackageNameOptimized.contains(intf.packageName)) {
                    listDelete.add(intf)
                }
            }
            list.removeAll(listDelete)
        }
        return list
    }

    /**
     * Kills the background processes of each given package and appends to the stored list each
     * entry not already in it. No entry is removed in this method, so the stored list only grows
     * here.
     */
    suspend fun killAppRunningProcess(processes: List<MyApplicationInfo>) {
        withContext(Dispatchers.IO) {
            var list : MutableList<MyApplicationInfo> = mutableListOf()
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val preferenceUtil = SharePreferenceUtil.instance
                ?: throw IllegalStateException(
                    SharePreferenceUtil::class.java.simpleName +
                        " is not initialized, call initializeInstance(..) method first."
                )
            //Đọc danh sách đã tối ưu
            val str = preferenceUtil.sharedPreferences.getString("key_list_app_optimized_5_min_ago", null)
            if (str != null) {
                val type = object : TypeToken<MutableList<MyApplicationInfo?>?>() {}.type
                list = Gson().fromJson(str, type)
            }
            //Phân tích danh sách đang chạy
            for (inf in processes) {
                // Only entries new to the list get a timestamp. The kill call runs for every given
                // process either way.
                if(list.contains(inf).not()){
                    inf.timeOptimized = System.currentTimeMillis()
                    list.add(inf)
                }
                am.killBackgroundProcesses(inf.packageName)
            }
            val preferenceUtilToSave = SharePreferenceUtil.instance
                ?: throw IllegalStateException(
                    SharePreferenceUtil::class.java.simpleName +
                        " is not initialized, call initializeInstance(..) method first."
                )
            // The whole list is rewritten under the same key. apply() makes the edit visible at
            // once and writes it to disk in the background.
            val json = Gson().toJson(list)
            preferenceUtilToSave.sharedPreferences.edit().putString("key_list_app_optimized_5_min_ago", json).apply()
        }
    }
}
