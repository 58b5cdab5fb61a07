/*
 * Shows the battery level as a percent in a home-screen widget whose button opens MainActivity on
 * the battery screen. updateWidget rebuilds the whole RemoteViews and pushes it for one widget id,
 * and onUpdate and onAppWidgetOptionsChanged both go through it. onEnabled and onDisabled keep the
 * "enable_widget_battery" flag in step with whether any instance exists. They throw
 * IllegalStateException if SharePreferenceUtil has not been initialized.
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

class AppWidgetBattery : AppWidgetProvider() {

    fun updateWidget(context: Context?, appWidgetManager: AppWidgetManager?, widgetId: Int) {

        val view = RemoteViews(context?.packageName, R.layout.layout_widget_low_battery)

        val mainInstance = DeviceUtils
        // The non-null assertion throws NullPointerException on a null context. The label is the
        // capacity followed by "%", for example "85%".
        view.setTextViewText(R.id.tvPercent, "${mainInstance.getBatteryCapacity(context!!)}%")

        val batteryIntent =
            Intent(context, MainActivity::class.java).apply {
                putExtra("key_type_notification", "battery")
                putExtra("key_show_permission", false)
                // If MainActivity is already in the task, the activities above it are closed
                // instead of more screens being stacked.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
        val batteryPendingIntent =
            PendingIntent.getActivity(context, 60, batteryIntent, PendingIntent.FLAG_IMMUTABLE)
        view.setOnClickPendingIntent(
            R.id.tvOptimize,
            batteryPendingIntent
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
            updateWidget(context, appWidgetManager, appWidgetId)
        }
    }

    /**
     * The platform calls this only when the first instance of this provider is placed, so the flag
     * is set once and not once per widget.
     */
    override fun onEnabled(context: Context) {
        val preferences = SharePreferenceUtil.instance
            ?: throw IllegalStateException(
                SharePreferenceUtil::class.java.simpleName + " is not initialized, call initializeInstance(..) method first."
            )
        preferences.putBoolean("enable_widget_battery", true)
        Toast.makeText(context, context.getString(R.string.add_success_widget), Toast.LENGTH_SHORT)
            .show()
    }

    /**
     * Runs when the last instance is removed and pairs with onEnabled.
     */
    override fun onDisabled(context: Context) {
        val preferences = SharePreferenceUtil.instance
            ?: throw IllegalStateException(
                SharePreferenceUtil::class.java.simpleName + " is not initialized, call initializeInstance(..) method first."
            )
        preferences.putBoolean("enable_widget_battery", false)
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
        updateWidget(context, appWidgetManager, appWidgetId)
    }
}
