/*
 * Gathers device readings and settings for the app: battery, storage, memory, screen brightness
 * and timeout, airplane mode, mobile data, app flags and permission checks, and draws a day of
 * battery history on a LineChart. saveBatteryLevelHistory and setupBatteryChart both work with
 * ChargeRecord: the first appends at most one record per minute to a JSON list in
 * SharedPreferences, and the second places records on a 0–12 x axis. getScreenTimeoutLevel and
 * updateScreenTimeoutIcon share one ladder of six timeouts; the icon method reads the current step
 * and writes the next. The preference-backed method needs SharePreferenceUtil initialized before
 * it is called.
 */
package app.device

import android.app.ActivityManager
import android.app.AppOpsManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.BatteryManager
import android.os.Build
import android.os.Environment
import android.os.StatFs
import android.os.UserManager
import android.provider.Settings
import android.telephony.TelephonyManager
import android.util.Log
import android.widget.ImageView
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import app.chart.BatteryAxisValueFormatter
import extensions.ViewUtils
import com.example.phonebostercharging.utils.PermissionEnum
import com.example.phonebostercharging.utils.SharePreferenceUtil
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.neko.charging.booster.pro.R
import java.io.File
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Calendar
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow
import records.ChargeRecord

/**
 * Lets callers use either the DeviceUtils or the DeviceUtilsKt name for the same object.
 */
typealias DeviceUtils = DeviceUtilsKt

object DeviceUtilsKt {
/**
 * Exposes the singleton as a plain static field, so Java callers can reach it as
 * DeviceUtilsKt.instance.
 */
@JvmField val instance = this

/**
 * Picks the largest power of 1024 that fits and scales the size by it. For example, 1536 gives
 * power 1 and value 1.5, which formats as "1.5" followed by that unit. Zero and negative sizes
 * return early.
 */
fun formatSize(l: Long): String {
    if (l <= 0) {
        return "0 byte"
    }
    val units = arrayOf("", "", "", "", "")
    // The floor of log base 1024 of the size. It indexes the five-element units array, so the size
    // must stay below 1024^5 bytes.
    val power = floor(log10(l.toDouble()) / log10(1024.0)).toInt()
    // Adds thousands grouping and keeps at most two decimals, trimming trailing zeros.
    val df = DecimalFormat("#,##0.##")
    val value = l / 1024.0.pow(power.toDouble())

    return df.format(value) + " " + units[power]
}

@JvmStatic fun formatIntPair(i: Int, i1: Int): String {
    return String.format("", i, i1)
}

@JvmStatic fun getBatteryCapacity(context: Context): Int {
    val batteryManager = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
    val current = batteryManager.getIntProperty(4)
    return current
}

/**
 * Total bytes of the external storage volume, computed as block count times block size.
 */
fun getTotalStorage(): Long {
    val path: File = Environment.getExternalStorageDirectory()
    val stat = StatFs(path.path)
    val blockSize = stat.blockSizeLong
    val totalBlocks = stat.blockCountLong
    return totalBlocks * blockSize
}

/**
 * Subtracts only the blocks available to apps. Blocks the filesystem reserves are therefore
 * counted as used.
 */
fun getUsedStorage(): Long {
    val total = getTotalStorage()
    val path: File = Environment.getExternalStorageDirectory()
    val stat = StatFs(path.path)
    val blockSize = stat.blockSizeLong
    val availableBlocks = stat.availableBlocksLong
    return total - availableBlocks * blockSize
}

/**
 * Scales the 0–255 system brightness to a percentage. For example, 128 gives about 50.2. A missing
 * setting falls back to 200, or about 78.4%.
 */
fun getScreenBrightnessPercent(context: Context): Float {
    return Settings.System.getInt(
        context.contentResolver,
        Settings.System.SCREEN_BRIGHTNESS, 200
    ) / 255f * 100
}

/**
 * Available RAM as a whole percentage of total RAM, truncated. For example, 3 GB free of 8 GB
 * gives 37. A zero total makes the division NaN, which toInt turns into 0.
 */
@JvmStatic fun getAvailableMemoryPercent(context: Context): Int {
    val memoryInfo = ActivityManager.MemoryInfo()
    val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    activityManager.getMemoryInfo(memoryInfo)

    val totalMemory = memoryInfo.totalMem
    val availableMemory = memoryInfo.availMem
    return availableMemory.toDouble().div(totalMemory).times(100).toInt()
}

fun getScreenTimeoutLevel(context: Context): Int {
    // Holds the screen-off timeout in milliseconds. It starts at 15 s so that a missing setting
    // maps to level 0.
    var currentBrightness = 15000
    try {
        currentBrightness = Settings.System.getInt(
            context.contentResolver,
            Settings.System.SCREEN_OFF_TIMEOUT
        )
    } catch (e: Settings.SettingNotFoundException) {
        try {
            e.printStackTrace()
        } catch (ignored: Exception) {
        }
    }
    // Only exact matches map to levels 1–5. Any other timeout, including 15 s or a custom value,
    // is level 0.
    return when (currentBrightness) {
        30000 -> 1
        60000 -> 2
        120000 -> 3
        300000 -> 4
        600000 -> 5
        else -> 0
    }
}

/**
 * Fails fast with IllegalStateException when SharePreferenceUtil.instance is still null.
 */
private fun requireSharePreferenceUtil(): SharePreferenceUtil {
    return SharePreferenceUtil.instance
        ?: throw IllegalStateException(
            SharePreferenceUtil::class.java.simpleName +
                " is not initialized, call initializeInstance(..) method first."
        )
}

@Throws(IllegalStateException::class)
fun saveBatteryLevelHistory() {
    // The level comes from the stored "battery_level" preference, not from the battery service. It
    // is 0 if nothing is stored yet.
    val batteryLevel = requireSharePreferenceUtil().getInt("battery_level", 0)
    val preferences = requireSharePreferenceUtil().sharedPreferences
    var history: MutableList<ChargeRecord> = ArrayList()
    val serializedObject = preferences.getString("list_level_battery", null)
    if (serializedObject != null) {
        val type = object : TypeToken<MutableList<ChargeRecord?>?>() {}.type
        // Replaces the empty list with the stored history. Without a stored string, the history
        // starts empty.
        history = Gson().fromJson(serializedObject, type)
    }

    val now = Calendar.getInstance()
    now.timeInMillis = System.currentTimeMillis()
    // Current time truncated to the minute
    val calendar = Calendar.getInstance()
    // Day, hour and minute are copied from now onto a calendar that already holds the current year
    // and month. Seconds and milliseconds are zeroed, so every call within the same minute yields
    // the same Date.
    calendar.set(Calendar.DAY_OF_MONTH, now.get(Calendar.DAY_OF_MONTH))
    calendar.set(Calendar.HOUR_OF_DAY, now.get(Calendar.HOUR_OF_DAY))
    calendar.set(Calendar.MINUTE, now.get(Calendar.MINUTE))
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)

    if (!history.isEmpty()) {
        for (record in history) {
            // Date equality compares milliseconds. For example, a call at 14:07:32 and another at
            // 14:07:58 both produce 14:07:00, and the second call returns without writing
            // anything.
            if (record.date == calendar.time) {
                return
            }
        }
        history.add(ChargeRecord(calendar.time, batteryLevel))
    } else {
        history.add(ChargeRecord(calendar.time, batteryLevel))
    }
    Log.d("TAG23456", "handleChargeHistory: " + history.size)

    val preferenceUtil = requireSharePreferenceUtil()
    // Writes the whole list back as JSON under the key it was read from. apply() saves
    // asynchronously.
    val json = Gson().toJson(history)
    preferenceUtil.sharedPreferences.edit().putString("list_level_battery", json).apply()
}

/**
 * The airplane-mode flag is nonzero when airplane mode is on. A missing value defaults to 0, which
 * reads as off.
 */
fun isAirplaneModeOn(context: Context): Boolean {
    return Settings.System.getInt(
        context.contentResolver,
        Settings.Global.AIRPLANE_MODE_ON,
        0
    ) != 0
}

/**
 * Collects each missing grant into a list and returns true only when the list is empty.
 */
fun hasStorageAndUsagePermissions(context: Context): Boolean {
    val permissions = ArrayList<PermissionEnum?>()

    // Before API 30, the runtime permissions in the array are checked. From API 30 on, all-files
    // access via isExternalStorageManager is checked instead. Both cases record
    // ManageExternalStorage.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
        val storagePermissions = arrayOf(
            "",
            ""
        )
        if (storagePermissions.any { ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED }) {
            permissions.add(PermissionEnum.ManageExternalStorage)
        }
    } else {
        if (!Environment.isExternalStorageManager()) {
            permissions.add(PermissionEnum.ManageExternalStorage)
        }
    }

    val hasUsageStatsPermission = try {
        val applicationInfo = context.packageManager.getApplicationInfo(context.packageName, 0)
        val appOpsManager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        // Checks the usage-stats app op for this app's uid. Only MODE_ALLOWED counts as granted,
        // so MODE_DEFAULT and MODE_IGNORED are treated as missing.
        val mode =
            appOpsManager.checkOpNoThrow("android" + ":" + "get_usage_stats", applicationInfo.uid, applicationInfo.packageName)
        (mode == AppOpsManager.MODE_ALLOWED)
    } catch (e: PackageManager.NameNotFoundException) {
        // If the app's own package cannot be found, usage access is treated as not granted.
        false
    }

    if (!hasUsageStatsPermission) {
        permissions.add(PermissionEnum.UsageAccessSettings)
    }

    // If either permission is not granted, return false.
    return permissions.isEmpty()
}

@RequiresApi(api = Build.VERSION_CODES.M)
fun hasBluetoothAndSettingsPermissions(context: Context): Boolean {
    val permissions = java.util.ArrayList<PermissionEnum?>()

    // Below API 31 the array holds the legacy Bluetooth pair; from API 31 it holds
    // BLUETOOTH_CONNECT.
    val bluetoothPermission =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) arrayOf(
            "android.permission.BLUETOOTH",
            "android.permission.BLUETOOTH_ADMIN"
        ) else arrayOf("android.permission.BLUETOOTH_CONNECT")
    // The check runs only above API 30, where the array holds BLUETOOTH_CONNECT. Below API 31, no
    // Bluetooth permission is checked at all.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
        if (bluetoothPermission.any { ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED }) {
            permissions.add(PermissionEnum.Bluetooth)
        }
    }

    // Check Write Settings permission
    if (!Settings.System.canWrite(context)) {
        permissions.add(PermissionEnum.WriteSettings)
    }

    // If either permission is not granted, return false.
    return permissions.isEmpty()
}

/**
 * The bit pattern 1 is the smallest positive subnormal Double, equal to Double.MIN_VALUE.
 */
val MINIMUM_POSITIVE_VALUE = Double.fromBits(1)

@RequiresApi(api = Build.VERSION_CODES.M)
fun isMobileDataEnabled(context: Context): Boolean {
    val tmgr = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
    var mobileDataEnabled = false // Assume disabled

    // Mobile data is queried only when a SIM is ready. Otherwise the result stays false.
    if (tmgr != null && tmgr.simState == TelephonyManager.SIM_STATE_READY) {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE)
        try {
            // Looks up the connectivity service's runtime class and calls its non-public
            // getMobileDataEnabled reflectively. A null service or any reflection failure is
            // caught and leaves the result false.
            val cmClass = Class.forName(cm!!.javaClass.name)
            val method = cmClass.getDeclaredMethod("getMobileDataEnabled")
            method.isAccessible = true // Make the method callable
            // get the setting for "mobile data"
            mobileDataEnabled = method.invoke(cm) as Boolean
        } catch (e: Exception) {
            // Some problem accessible private API
        }
    }

    return mobileDataEnabled
}

fun updateScreenTimeoutIcon(imageView: ImageView, context: Context) {
    // Moves one step up the timeout ladder and wraps from step 5 back to 0. For example, a 60 s
    // timeout is level 2, so it becomes 2 min with the ic_2m icon. An unrecognized timeout is
    // level 0, so it becomes 30 s.
    var currentBrightness: Int = getScreenTimeoutLevel(context) + 1
    if (currentBrightness == 6) {
        currentBrightness = 0
    }
    // Step 0 keeps this 15 s default and sets only the icon.
    var brightnessValue = 15000
    when (currentBrightness) {
        0 -> {
            ViewUtils.setImage(imageView, R.drawable.ic_15s)
        }

        1 -> {
            brightnessValue = 30 * 1000
            ViewUtils.setImage(imageView, R.drawable.ic_30s)
        }

        2 -> {
            brightnessValue = 60 * 1000
            ViewUtils.setImage(imageView, R.drawable.ic_1m)
        }

        3 -> {
            brightnessValue = 2 * 60 * 1000
            ViewUtils.setImage(imageView, R.drawable.ic_2m)
        }

        4 -> {
            brightnessValue = 5 * 60 * 1000
            ViewUtils.setImage(imageView, R.drawable.ic_5m)
        }

        5 -> {
            brightnessValue = 10 * 60 * 1000
            ViewUtils.setImage(imageView, R.drawable.ic_10m)
        }
    }
    // Writes the new timeout to system settings, so the change applies to the whole device.
    Settings.System.putInt(
        context.contentResolver,
        Settings.System.SCREEN_OFF_TIMEOUT,
        brightnessValue
    )
}

fun setScreenBrightnessPercent(context: Context, percent: Int) {
    // Integer math maps 0–100 onto 0–255 and truncates the result. For example, 50 gives 127 and
    // 100 gives 255. Values outside 0–100 are not clamped.
    val brightnessValue = percent * 255 / 100
    Settings.System.putInt(
        context.contentResolver,
        Settings.System.SCREEN_BRIGHTNESS,
        brightnessValue
    )
}

@JvmStatic fun setupBatteryChart(
    requireContext: Context,
    chart: LineChart,
    chargeRecords: List<ChargeRecord>
) {
    val entries = mutableListOf<Entry>()

    // Add initial point at 00:00
    entries.add(Entry((-1 * 0.01f), 0f))

    // With no records, the chart is left untouched and none of the styling below is applied.
    if (!chargeRecords.isEmpty()) {
        for (record in chargeRecords) {
            val calendar = Calendar.getInstance()
            calendar.setTimeInMillis(record.date.time)

            val hour = calendar[Calendar.HOUR_OF_DAY]
            val minute = calendar[Calendar.MINUTE]
            val percentage = (record.level).toFloat()

            val minuteProportion = minute / 120f // One x unit spans two hours

            if (!entries.isEmpty()) {
                // Only the last entry decides whether the slot is already taken
                var existingEntry: Entry? = null
                for (e in entries) {
                    existingEntry =
                        if (floor(e.x.toDouble()) == floor((hour.toFloat() / 2f).toDouble())) e else null
                }

                // When the latest point lies in the same two-hour slot, it is replaced rather than
                // joined by a new one. For example, a point at 7.1 (14:12) followed by a 15:40
                // record becomes a single point at 7.5 + 0.333 ≈ 7.83. Minute 59 drops the minute
                // fraction and lands on the hour.
                if (existingEntry != null) {
                    entries.remove(existingEntry)
                    entries.add(
                        Entry(
                            hour.toFloat() / 2f + if (minute == 59) 0f else minuteProportion,
                            percentage
                        )
                    )
                } else {
                    // Adjust position based on minutes
                    entries.add(Entry(hour.toFloat() / 2f + minuteProportion, percentage))
                }
            } else {
                entries.add(Entry(hour.toFloat() / 2f, percentage))
            }
        }

        val set1 = LineDataSet(entries, "")
        set1.fillAlpha = 100
        set1.setDrawValues(true)
        set1.setDrawFilled(true)

        // Fills the area under the line down to the left axis minimum, which is set to 0 below.
        set1.fillFormatter = IFillFormatter { _, _ -> chart.axisLeft.axisMinimum }

        set1.color = ContextCompat.getColor(
            requireContext,
            R.color.primaryColor
        )
        set1.setCircleColor(
            ContextCompat.getColor(
                requireContext,
                R.color.primaryColor
            )
        )
        set1.setLineWidth(1f)
        set1.setCircleRadius(2.2f)
        set1.setDrawCircleHole(false)
        // Zero text size keeps value labels invisible, even though value drawing is turned on
        // here.
        set1.setValueTextSize(0f)

        set1.setFillDrawable(
            ContextCompat.getDrawable(
                requireContext,
                R.drawable.bg_gradient_line_chart
            )
        )
        set1.setDrawHighlightIndicators(false)

        // create a data object with the data sets
        val dataSets = ArrayList<ILineDataSet>()
        dataSets.add(set1)
        val leftYAxis = chart.getAxisLeft()
        val valueInterval = 10f
        leftYAxis.enableGridDashedLine(valueInterval, valueInterval, 0f)

        // Labels come from ChartLabels.timeLabels, which is indexed by x position.
        chart.xAxis.valueFormatter = IndexAxisValueFormatter(ChartLabels.timeLabels)

        val value = 10f
        chart.xAxis.enableGridDashedLine(value, value, 0f)
        // With the axis spanning 0–12, 24 labels give one label per half unit, which is one per
        // hour.
        chart.getXAxis().setLabelCount(24) // 2 * 12
        chart.xAxis.position = XAxis.XAxisPosition.BOTTOM

        // The 0–12 range covers 24 hours, matching the hour / 2 mapping used above.
        chart.xAxis.axisMinimum = 0f // Min value for the X-axis
        chart.xAxis.axisMaximum = 12f // Max value for the X-axis

        // Fixes the y axis to battery percent, 0 to 100.
        chart.axisLeft.axisMinimum = 0f // Min value for the Y-axis
        chart.axisLeft.axisMaximum = 100f // Max value for the Y-axis

        chart.axisLeft.valueFormatter = BatteryAxisValueFormatter()

        // Optionally hide the right Y-axis if not needed
        val rightAxis = chart.getAxisRight()
        rightAxis.isEnabled = false
        rightAxis.setDrawGridLines(false)

        // Customize other settings as needed (e.g., description)
        chart.setTouchEnabled(false)

        // set data
        chart.setData(LineData(dataSets))

        chart.getLegend().setEnabled(false)

        // Runs after setData, so it turns off value drawing on every data set now attached to the
        // chart, overriding the earlier setDrawValues(true).
        for (dataSet in chart.getData().getDataSets()) {
            dataSet.setDrawValues(false)
        }

        chart.setDescription(null)

        // The axis labels configured above are hidden, leaving only the dashed grid lines.
        chart.getXAxis().setDrawLabels(false)
    }
}

/**
 * Returns true only when neither FLAG_SYSTEM nor FLAG_UPDATED_SYSTEM_APP is set, so updated system
 * apps also count as non-user apps.
 */
fun isUserApp(it: ApplicationInfo): Boolean {
    val ret = it.flags and (ApplicationInfo.FLAG_UPDATED_SYSTEM_APP or ApplicationInfo.FLAG_SYSTEM)
    return ret == 0
}

/** Charge-counter readings at or below this mean the property is unsupported. */
@JvmField val minChargeCounter: Double = Int.MIN_VALUE.toDouble()

/** The battery level in percent, as the battery service reports it. */
fun getBatteryLevel(context: Context): Int =
    (context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager).getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)

/** Whether this user may not change the Wi-Fi settings. */
fun isWifiRestricted(context: Context): Boolean =
    (context.getSystemService(Context.USER_SERVICE) as UserManager).hasUserRestriction(UserManager.DISALLOW_CONFIG_WIFI)
}
