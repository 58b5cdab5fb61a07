/*
 * A dialog that lists the permissions in permission.type, marks the ones the system already
 * grants, and closes once none are left. onCreate fills a PermissionAdapter, checks every entry
 * and sets PermissionsDialogInitView2 as the row click handler. That handler starts the system
 * request and stores currentPermission and position on this dialog. checkCurrentPermission and
 * requestPermission then re-check only that one permission, mark its row and call checkIfFinish.
 * grantedPermissions collects each permission found granted. checkIfFinish removes those from
 * permission.type, then dismisses the dialog and calls onFinished once the list is empty.
 */
package com.example.phonebostercharging.ui.dialogs

import adapters.PermissionAdapter
import android.Manifest
import android.app.AppOpsManager
import android.app.Dialog
import android.app.NotificationManager
import android.content.Context.APP_OPS_SERVICE
import android.content.Context.NOTIFICATION_SERVICE
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.Window
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.example.phonebostercharging.MainActivity
import com.example.phonebostercharging.model.Permission
import com.example.phonebostercharging.utils.PermissionEnum
import com.neko.charging.booster.pro.R
import listeners.DialogClickListener
import app.registry.ViewHolder

/**
 * The row click handler uses activityLauncher for settings screens and permissionLauncher for
 * runtime permission arrays. An isCancelable of null is treated the same as false.
 */
class PermissionsDialog(
    val activity: MainActivity,
    val activityLauncher: ActivityResultLauncher<Intent>,
    val permissionLauncher: ActivityResultLauncher<Array<String>>,
    val permission: Permission,
    isCancelable: Boolean?,
) : Dialog(activity) {
    /**
     * Set in init before anything else uses it. payload is used as the content view and owner as
     * the RecyclerView, as the casts below require.
     */
    lateinit var binding: ViewHolder
    /**
     * Created in onCreate, so checkPermission, checkCurrentPermission and the else branch of
     * requestPermission may only run after the dialog has been shown; before that this lateinit
     * throws.
     */
    lateinit var adapter: PermissionAdapter
    /**
     * Re-checks the permission last picked in the list and closes the dialog if nothing is left
     * pending.
     */
    fun checkCurrentPermission() {
        checkPermission(currentPermission)
        checkIfFinish()
    }

    /**
     * Checks one permission against the system. If it is granted, it marks the row at position and
     * records it in grantedPermissions; it never unmarks a row or drops a record. Null and
     * unlisted values fall to the empty else branch. Each branch matches the one in onCreate,
     * except that the row comes from position rather than from a loop index.
     */
    fun checkPermission(permissionEnum: PermissionEnum?) {
        when (permissionEnum) {
            PermissionEnum.WriteSettings -> {
                // Write-settings access is a special access read with Settings.System.canWrite,
                // not a runtime permission.
                if (Settings.System.canWrite(context)) {
                    adapter.setGranted(position)
                    grantedPermissions.add(PermissionEnum.WriteSettings)
                }
            }

            PermissionEnum.DoNotDisturb -> {
                val notificationManager =
                    context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                // Do Not Disturb access is granted on a settings screen and read back from
                // NotificationManager.
                if (notificationManager.isNotificationPolicyAccessGranted) {
                    adapter.setGranted(position)
                    grantedPermissions.add(PermissionEnum.DoNotDisturb)
                }
            }

            PermissionEnum.Bluetooth -> {
                val permissions = when {
                    // Below API 31 the legacy BLUETOOTH and BLUETOOTH_ADMIN pair is checked; from
                    // API 31 on, only BLUETOOTH_CONNECT is checked.
                    SDK_INT < Build.VERSION_CODES.S -> {
                        arrayOf(Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN)
                    }

                    else -> {
                        arrayOf(Manifest.permission.BLUETOOTH_CONNECT)

                    }
                }
                val context = context
                var allGranted = true
                // Every entry must be granted. The first denied one stops the loop and leaves
                // allGranted false.
                for (i in permissions.indices) {
                    if (ContextCompat.checkSelfPermission(context, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                        allGranted = false
                        break
                    }
                }
                if (allGranted) {
                    adapter.setGranted(position)
                    grantedPermissions.add(PermissionEnum.Bluetooth)
                }
            }

            PermissionEnum.UsageAccessSettings -> {
                val context = context
                // Usage access is an app op, not a permission. Only MODE_ALLOWED counts, so
                // MODE_DEFAULT or MODE_IGNORED read as not granted, and a missing package also
                // yields false.
                val allGranted = try {
                    val info = context.packageManager.getApplicationInfo(context.packageName, 0)
                    val appOpsManager = context.getSystemService(APP_OPS_SERVICE) as AppOpsManager
                    val mode = appOpsManager.checkOpNoThrow(
                        AppOpsManager.OPSTR_GET_USAGE_STATS,
                        info.uid,
                        info.packageName
                    )
                    mode == AppOpsManager.MODE_ALLOWED
                } catch (_: PackageManager.NameNotFoundException) {
                    false
                }
                if (allGranted) {
                    adapter.setGranted(position)
                    grantedPermissions.add(PermissionEnum.UsageAccessSettings)
                }
            }

            PermissionEnum.ManageExternalStorage -> {
                when {
                    // Below API 30, storage means the READ and WRITE external storage runtime
                    // permissions. From API 30 on, it means all-files access as reported by
                    // Environment.isExternalStorageManager.
                    SDK_INT < Build.VERSION_CODES.R -> {
                        val context = context
                        val permissions = arrayOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                        var allGranted = true
                        for (i in permissions.indices) {
                            if (ContextCompat.checkSelfPermission(context, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                                allGranted = false
                                break
                            }
                        }
                        if (allGranted) {
                            adapter.setGranted(position)
                            grantedPermissions.add(PermissionEnum.ManageExternalStorage)
                        }
                    }

                    else -> {
                        if (Environment.isExternalStorageManager()) {
                            adapter.setGranted(position)
                            grantedPermissions.add(PermissionEnum.ManageExternalStorage)
                        }
                    }
                }
            }

            else -> {

            }
        }
    }

    /**
     * The permission that the next check targets. init sets it to ManageExternalStorage and the
     * row click handler replaces it. requestPermission needs it to be non-null.
     */
    var currentPermission: PermissionEnum?
    var position = DEFAULT_POSITION
    /**
     * Runs right after the dialog dismisses itself because no permissions remain pending.
     */
    var onFinished: (() -> Unit)? = null
    /**
     * The same value can be added more than once when a permission is re-checked; the removeAll in
     * checkIfFinish handles the duplicates.
     */
    val grantedPermissions = arrayListOf<PermissionEnum>()
    /**
     * Only the first platform permission of currentPermission is examined, so a null
     * currentPermission or an empty permissions() array throws. The rationale call returns false
     * when the permission was never requested or the user chose not to be asked again. In that
     * denied case a dialog_denied popup appears instead of a re-check; otherwise the permission is
     * re-checked and the dialog may close.
     */
    fun requestPermission() {
        if (ContextCompat.checkSelfPermission(
                activity,
                currentPermission!!.permissions()[0]
            ) != PackageManager.PERMISSION_GRANTED && !ActivityCompat.shouldShowRequestPermissionRationale(
                activity,
                currentPermission!!.permissions()[0]
            )
        ) {
            val dialog = Dialog(this.activity)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(true)
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.setContentView(R.layout.dialog_denied)
            val tvCancel = dialog.findViewById<TextView>(R.id.tvGotoSetting)
            tvCancel.setOnClickListener(DialogClickListener(this, 5))
            dialog.show()
        } else {
            checkPermission(currentPermission)
            checkIfFinish()
        }
    }

    /**
     * Removes the granted values from permission.type itself, so the caller's Permission object
     * shrinks across calls. Example: type [Bluetooth, WriteSettings] with Bluetooth granted leaves
     * [WriteSettings] and the dialog stays open. Once WriteSettings is granted too, the list is
     * empty, the dialog dismisses and onFinished runs.
     */
    fun checkIfFinish() {
        permission.type.removeAll(grantedPermissions.toList())
        if ((permission.type.isEmpty())) {
            this@PermissionsDialog.dismiss()
            onFinished?.invoke()
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Runs at construction, before onCreate, so the window setup and binding exist even before the
     * dialog is shown.
     */
    init {
        val inflater = this.layoutInflater
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        // Only an explicit true makes the dialog cancelable; null and false both keep it open.
        setCancelable(isCancelable == true)
        currentPermission = PermissionEnum.ManageExternalStorage
        // Inflated with no parent, so the root's own layout params are not applied; the window
        // size is set below instead.
        val view = inflater.inflate(R.layout.dialog_permission, null, false)
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvPermission)
        // The layout must contain rvPermission; without it, construction fails with that resource
        // name in the message.
        if (recyclerView == null) {
            val resourceName = view.resources.getResourceName(R.id.rvPermission)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        // The root is cast to LinearLayoutCompat, so dialog_permission must use that type as its
        // root element.
        binding = ViewHolder(view as LinearLayoutCompat, recyclerView, 16, null)
        setContentView(binding.payload as LinearLayoutCompat)
        // The window is 80% of the screen width and wraps its content in height (-2). On a 1080 px
        // wide screen it is 864 px wide.
        val width = (activity.resources.displayMetrics.widthPixels * 0.8).toInt()
        window?.setLayout(width, -2)

    }

    /**
     * super only closes the dialog when it is cancelable. Separately, an explicit false in
     * permission.isCancel finishes the whole activity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (permission.isCancel == false) {
            activity.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is created here, not in init. adapter.items receives the elements of
        // permission.type, so later removals from permission.type do not remove rows.
        adapter = PermissionAdapter(context)
        val list = permission.type
        adapter.items.clear()
        adapter.items.addAll(list)
        adapter.notifyDataSetChanged()

        // Each entry is checked as in checkPermission, but the row is the loop index. That index
        // matches the adapter row because the items were just added in the same order.
        val size = list.size
        for (index in 0 until size) {
            val permissionEnum = list[index]
            when (permissionEnum) {
                PermissionEnum.WriteSettings -> {
                    if (Settings.System.canWrite(context)) {
                        adapter.setGranted(index)
                        grantedPermissions.add(PermissionEnum.WriteSettings)
                    }
                }

                PermissionEnum.DoNotDisturb -> {
                    val notificationManager =
                        context.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                    if (notificationManager.isNotificationPolicyAccessGranted) {
                        adapter.setGranted(index)
                        grantedPermissions.add(PermissionEnum.DoNotDisturb)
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
                    val context = context
                    var allGranted = true
                    for (i in permissions.indices) {
                        if (ContextCompat.checkSelfPermission(context, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                            allGranted = false
                            break
                        }
                    }
                    if (allGranted) {
                        adapter.setGranted(index)
                        grantedPermissions.add(PermissionEnum.Bluetooth)
                    }
                }

                PermissionEnum.UsageAccessSettings -> {
                    val context = context
                    val allGranted = try {
                        val info =
                            context.packageManager.getApplicationInfo(context.packageName, 0)
                        val appOpsManager =
                            context.getSystemService(APP_OPS_SERVICE) as AppOpsManager
                        val mode = appOpsManager.checkOpNoThrow(
                            AppOpsManager.OPSTR_GET_USAGE_STATS,
                            info.uid,
                            info.packageName
                        )
                        mode == AppOpsManager.MODE_ALLOWED
                    } catch (_: PackageManager.NameNotFoundException) {
                        false
                    }
                    if (allGranted) {
                        adapter.setGranted(index)
                        grantedPermissions.add(PermissionEnum.UsageAccessSettings)
                    }
                }

                PermissionEnum.ManageExternalStorage -> {
                    when {
                        SDK_INT < Build.VERSION_CODES.R -> {
                            val context = context
                            val permissions = arrayOf(
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            )
                            var allGranted = true
                            for (i in permissions.indices) {
                                if (ContextCompat.checkSelfPermission(
                                        context,
                                        permissions[i]
                                    ) != PackageManager.PERMISSION_GRANTED
                                ) {
                                    allGranted = false
                                    break
                                }
                            }
                            if (allGranted) {
                                adapter.setGranted(index)
                                grantedPermissions.add(PermissionEnum.ManageExternalStorage)
                            }
                        }

                        else -> {
                            if (Environment.isExternalStorageManager()) {
                                adapter.setGranted(index)
                                grantedPermissions.add(PermissionEnum.ManageExternalStorage)
                            }
                        }
                    }
                }

                else -> {

                }
            }
        }

        // When everything is already granted, the dialog dismisses right after it is shown and
        // onFinished fires then.
        window?.decorView?.post { checkIfFinish() }

        (binding.owner as RecyclerView).adapter = adapter
        // Row clicks go to PermissionsDialogInitView2, which starts the request and then sets
        // currentPermission and position on this dialog.
        adapter.onItemClick = PermissionsDialogInitView2(this)
    }
}
