/*
 * Shows today's date, used over total storage with a bar, a RAM percent bar and a battery percent
 * bar, with three buttons that open MainActivity on the battery, boost or clean screen.
 * updateWidget reads each value from DeviceUtils or the shared preferences, writes it into a fresh
 * RemoteViews and pushes the view for one widget id. onUpdate and onAppWidgetOptionsChanged both
 * go through updateWidget. Values are read only at build time, so the widget stays unchanged until
 * the next update or options change. onEnabled and onDisabled track the "enable_widget_full" flag.
 */
package com.example.phonebostercharging.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RemoteViews
import android.widget.Toast
import com.example.phonebostercharging.MainActivity
import com.neko.charging.booster.pro.R
import app.device.DeviceUtils
import com.example.phonebostercharging.utils.SharePreferenceUtil
import java.text.DateFormat
import java.util.Calendar
import java.util.Locale

class AppWidgetFull : AppWidgetProvider() {

    fun updateWidget(context: Context?, appWidgetManager: AppWidgetManager?, widgetId: Int) {

        val view = RemoteViews(context?.packageName, R.layout.layout_widget_full)

        val locale = Locale.getDefault()
        val dateInstance = Calendar.getInstance(locale)
        val dateFormat =
            DateFormat.getDateInstance(DateFormat.FULL, locale)
        view.setTextViewText(R.id.tvDate, dateFormat.format(dateInstance.time).toString())

        view.setProgressBar(R.id.pr_rom, 100, 50, false)

        val mainInstance = DeviceUtils
        // Storage sizes are read twice in this method, once for the text and once for the percent.
        val total = mainInstance.formatSize(mainInstance.getTotalStorage())
        val used = mainInstance.formatSize(mainInstance.getUsedStorage())
        view.setTextViewText(R.id.tv_rom, "$used/$total")

        // Used storage as a percent of total storage
        val totalStorage = mainInstance.getTotalStorage()
        // For example, used 50 and total 128 give 5000 / 128 = 39. A total of 0 yields 0 instead
        // of dividing by zero.
        val romProgressFull =
            if (totalStorage > 0) mainInstance.getUsedStorage() * 100 / totalStorage else 0
        // Max is 100, so the bar shows the used share of total storage. Integer division
        // truncates. ProgressBar clamps values above 100 to a full bar.
        view.setProgressBar(R.id.pr_rom, 100, romProgressFull.toInt(), false)

        // The non-null assertion throws NullPointerException on a null context before any RAM or
        // battery value is set.
        val randomRam = DeviceUtils.getAvailableMemoryPercent(context!!)
        val preferences = SharePreferenceUtil.instance
            ?: throw IllegalStateException(
                SharePreferenceUtil::class.java.simpleName + " is not initialized, call initializeInstance(..) method first."
            )
        // A stored "percent_ram" overrides the reading from getAvailableMemoryPercent, which is
        // used only while the key is absent. The same number feeds both the bar and the label, so
        // the two always agree.
        val percentRam = preferences.getInt("percent_ram", randomRam)
        view.setProgressBar(R.id.imgNormal, 100, percentRam, false)
        view.setTextViewText(R.id.tv_ram, "$percentRam% RAM")

        val batteryRam = DeviceUtils.getBatteryCapacity(context)
        view.setTextViewText(R.id.tv_battery, "$batteryRam%")
        // The bar's max is 100, so the battery percent maps directly to its fill, and the text
        // uses the same reading.
        view.setProgressBar(R.id.imgHealthy, 100, batteryRam, false)

        val batteryIntent =
            Intent(context, MainActivity::class.java).apply {
                putExtra("key_type_notification", "battery")
                putExtra("key_show_permission", false)
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
        val batteryPendingIntent =
            PendingIntent.getActivity(context, 60, batteryIntent, PendingIntent.FLAG_IMMUTABLE)
        view.setOnClickPendingIntent(
            R.id.llBatteryWidget,
            batteryPendingIntent
        )

        val boostIntent = Intent(context, MainActivity::class.java).apply {
            putExtra("key_type_notification", "boost")
            putExtra("key_show_permission", false)
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        val boostPendingIntent =
            PendingIntent.getActivity(context, 61, boostIntent, PendingIntent.FLAG_IMMUTABLE)
        view.setOnClickPendingIntent(
            R.id.llBoostWidget,
            boostPendingIntent
        )

        val cleanIntent = Intent(context, MainActivity::class.java).apply {
            putExtra("key_type_notification", "clean")
            putExtra("key_show_permission", false)
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        val cleanPendingIntent =
            PendingIntent.getActivity(context, 62, cleanIntent, PendingIntent.FLAG_IMMUTABLE)
        view.setOnClickPendingIntent(
            R.id.llCleanWidget,
            cleanPendingIntent
        )


        // With a null manager the view is built but never shown.
        appWidgetManager?.updateAppWidget(widgetId, view)
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        // Every id in the update is refreshed.
        for (appWidgetId in appWidgetIds) {
            // Each id gets its own freshly built view.
            updateWidget(context, appWidgetManager, appWidgetId)
        }
    }

    override fun onEnabled(context: Context) {
        val preferences = SharePreferenceUtil.instance
            ?: throw IllegalStateException(
                SharePreferenceUtil::class.java.simpleName + " is not initialized, call initializeInstance(..) method first."
            )
        // The platform calls this only when the first instance of this provider is placed.
        preferences.putBoolean("enable_widget_full", true)
        Toast.makeText(context, context.getString(R.string.add_success_widget), Toast.LENGTH_SHORT)
            .show()
    }

    override fun onDisabled(context: Context) {
        val preferences = SharePreferenceUtil.instance
            ?: throw IllegalStateException(
                SharePreferenceUtil::class.java.simpleName + " is not initialized, call initializeInstance(..) method first."
            )
        // Runs when the last instance is removed, and the Toast confirms the change.
        preferences.putBoolean("enable_widget_full", false)
        Toast.makeText(
            context,
            context.getString(R.string.hide_widget_successfully),
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        // Rebuilds the view after a resize or another options change so the content is read again.
        updateWidget(context, appWidgetManager, appWidgetId)
    }
}
