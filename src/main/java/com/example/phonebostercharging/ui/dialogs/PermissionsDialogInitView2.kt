/*
 * Row click handler for PermissionsDialog: for each permission type it starts the matching system
 * request, then stores the clicked type and row on the dialog. Write settings, Do Not Disturb and
 * usage access open a settings screen through activityLauncher. Bluetooth goes through
 * permissionLauncher as a runtime request, and storage is handed to ExternalStorageRequester with
 * both launchers. No result is checked here; the dialog's later check relies on the
 * currentPermission and position set at the end.
 */
package com.example.phonebostercharging.ui.dialogs

import android.Manifest
import android.app.NotificationManager
import android.app.usage.UsageStats
import android.app.usage.UsageStatsManager
import android.content.Context.NOTIFICATION_SERVICE
import android.content.Context.USAGE_STATS_SERVICE
import android.content.Intent
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.provider.Settings
import androidx.core.net.toUri
import com.example.phonebostercharging.utils.PermissionEnum
import com.melrovik.libads.AdState
import storage.ExternalStorageRequester

internal class PermissionsDialogInitView2(val dialog: PermissionsDialog) : (PermissionEnum, Int) -> Unit {
    override fun invoke(permissionEnum: PermissionEnum, position: Int) {
        when (permissionEnum) {
            PermissionEnum.WriteSettings -> {
                // Set before a settings screen is launched, and set in this branch even when write
                // access is already granted and nothing is launched.
                AdState.isLeavingApp = true
                val context = dialog.context
                val activityLauncher = dialog.activityLauncher
                if (!Settings.System.canWrite(context)) {
                    // The first attempt targets this app's entry with a package: URI; if launching
                    // throws, the generic write-settings screen opens instead.
                    try {
                        activityLauncher.launch(Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS).apply { data = "package:${context.packageName}".toUri() }
                        )
                    } catch (e: Exception) {
                        activityLauncher.launch(Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS))
                    }
                }
            }

            PermissionEnum.DoNotDisturb -> {
                AdState.isLeavingApp = true
                val context = dialog.context
                val activityLauncher = dialog.activityLauncher
                val notificationManager = context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                // The access screen opens only while Do Not Disturb access is still missing.
                if (!notificationManager.isNotificationPolicyAccessGranted) {
                    activityLauncher.launch(Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS))
                }
            }

            PermissionEnum.Bluetooth -> {
                val permissions = when {
                    SDK_INT < Build.VERSION_CODES.S -> {
                        arrayOf(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN)
                    }

                    else -> {
                        arrayOf(Manifest.permission.BLUETOOTH_CONNECT)

                    }
                }
                // As a runtime request, this branch leaves AdState untouched; the same API 31
                // split as in the dialog picks the permission names.
                dialog.permissionLauncher.launch(permissions)
            }

            PermissionEnum.UsageAccessSettings -> {
                AdState.isLeavingApp = true
                val context = dialog.context
                val activityLauncher = dialog.activityLauncher
                // Usage access is inferred from data: stats are queried from 10000 ms before now
                // up to now, and an empty list is taken as no access. When the list is not empty,
                // nothing is launched.
                try {
                    val usage = context.getSystemService(USAGE_STATS_SERVICE) as UsageStatsManager
                    val currentTime = System.currentTimeMillis()
                    val stats: List<UsageStats> =
                        usage.queryUsageStats(0, currentTime - 10000L, currentTime)
                    if (stats.isEmpty()) {
                        val intent = Intent().apply {
                            action = Settings.ACTION_USAGE_ACCESS_SETTINGS
                            data = "package:${context.packageName}".toUri()
                        }
                        activityLauncher.launch(intent)
                    }
                } catch (e: Exception) {
                    // Retry and open the settings screen without a package URI
                    val usage = context.getSystemService(USAGE_STATS_SERVICE) as UsageStatsManager
                    val currentTime = System.currentTimeMillis()
                    val stats: List<UsageStats> =
                        usage.queryUsageStats(0, currentTime - 10000L, currentTime)
                    // This fallback repeats the query and opens the screen without a package URI;
                    // exceptions thrown here are not caught.
                    if (stats.isEmpty()) {
                        val intent = Intent().apply {
                            action = Settings.ACTION_USAGE_ACCESS_SETTINGS
                        }
                        activityLauncher.launch(intent)
                    }
                }
            }

            PermissionEnum.ManageExternalStorage -> {
                // Both launchers are passed along, and ExternalStorageRequester decides which one
                // to use.
                ExternalStorageRequester.request(
                    dialog.activity,
                    dialog.activityLauncher,
                    dialog.permissionLauncher
                )
            }

            else -> {

            }
        }
        // These are set after the launch call, which returns before any result arrives, so they
        // are in place when the dialog re-checks. They are also set for types with no branch
        // above.
        dialog.currentPermission = permissionEnum
        dialog.position = position
    }
}
