/*
 * Chooses one of two caller-registered launchers by SDK level; results return through those
 * launchers, not here.
 */
package storage

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.core.net.toUri
import com.melrovik.libads.AdState

/**
 * Asks for storage access: the read and write runtime permissions below Android 11, the
 * all-files access screen for this app from 11 on.
 */
object ExternalStorageRequester {
    @JvmStatic
    fun request(activity: Activity, activityLauncher: ActivityResultLauncher<Intent>, permissionLauncher: ActivityResultLauncher<Array<String>>) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            permissionLauncher.launch(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE))
            return
        }
        // The flag is set before either settings launch, so it is already true when the app goes
        // to settings.
        AdState.isLeavingApp = true
        try {
            // The per-app screen is tried first, addressed by a package: URI; if launching it
            // throws, the general all-files list opens instead.
            activityLauncher.launch(Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, "package:${activity.packageName}".toUri()))
        } catch (e: Exception) {
            activityLauncher.launch(Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION))
        }
    }
}
