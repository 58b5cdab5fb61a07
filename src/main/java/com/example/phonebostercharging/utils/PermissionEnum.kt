/*
 * Pairs each permission feature with its dialog title and the Android permissions to request,
 * which depend on the running SDK level. The when rebuilds the array on every read of value, and
 * permissions() returns a fresh array with the same contents.
 */
package com.example.phonebostercharging.utils

import android.Manifest
import android.os.Build
import com.neko.charging.booster.pro.R

/**
 * The permissions that the app's features ask for, with the Android permissions each stands for
 * ([value], also [permissions]) and the title of its row in the permission dialog.
 */
enum class PermissionEnum(val title: Int) {
    WriteSettings(R.string.permission_write_settings),
    DoNotDisturb(R.string.permission_do_not_disturb),
    Bluetooth(R.string.permission_bluetooth),
    UsageAccessSettings(R.string.permission_usage_access),
    ManageExternalStorage(R.string.permission_storage);

    val value: Array<String>
        get() = when (this) {
            WriteSettings -> arrayOf(Manifest.permission.WRITE_SETTINGS)
            DoNotDisturb -> arrayOf(Manifest.permission.ACCESS_NOTIFICATION_POLICY)
            // Below Android 12 (S), Bluetooth needs the legacy pair; from 12 on, it needs only
            // BLUETOOTH_CONNECT.
            Bluetooth -> if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                arrayOf(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN)
            } else {
                arrayOf(Manifest.permission.BLUETOOTH_CONNECT)
            }
            UsageAccessSettings -> arrayOf(Manifest.permission.PACKAGE_USAGE_STATS)
            // Below Android 11 (R), storage means the read and write pair; from 11 on, it means
            // MANAGE_EXTERNAL_STORAGE alone.
            ManageExternalStorage -> if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            } else {
                arrayOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
            }
        }

    fun permissions(): Array<String> = value
}
