package helper

import android.content.Context
import android.content.pm.ApplicationInfo
import app.device.DeviceUtilsKt
import com.example.phonebostercharging.model.MyApplicationInfo
import com.jaredrummler.android.processes.AndroidProcesses

/**
 * The other apps that have a process running, one entry a package, read from /proc. Since
 * Android 7 /proc shows an app only its own processes; when it shows no other app, the user apps
 * that are not stopped stand for the running ones.
 */
fun getRunningProcesses(context: Context): MutableList<MyApplicationInfo> {
    val packageNames = LinkedHashSet<String>()
    AndroidProcesses.getRunningAppProcesses().forEach { packageNames.add(it.packageName) }
    packageNames.remove(context.packageName)
    if (packageNames.isEmpty()) {
        context.packageManager.getInstalledApplications(0).forEach {
            if (DeviceUtilsKt.isUserApp(it) && it.flags and ApplicationInfo.FLAG_STOPPED == 0) {
                packageNames.add(it.packageName)
            }
        }
        packageNames.remove(context.packageName)
    }
    return packageNames.mapTo(ArrayList()) { MyApplicationInfo(false, it, 0L) }
}
