/*
 * Shows used over total storage as text in a widget whose button opens MainActivity on the clean
 * screen. updateWidget formats both sizes through DeviceUtils, builds a fresh RemoteViews and
 * pushes it for one widget id. onUpdate and onAppWidgetOptionsChanged both call it. onEnabled and
 * onDisabled keep the "enable_widget_rom" flag in step with whether any instance exists. They
 * throw IllegalStateException if SharePreferenceUtil has not been initialized.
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

class AppWidgetRom : AppWidgetProvider() {

    /**
     * Takes nullable arguments to match onAppWidgetOptionsChanged.
     */
    fun updateWidget(context: Context?, appWidgetManager: AppWidgetManager?, widgetId: Int) {

        val view = RemoteViews(context?.packageName, R.layout.layout_widget_rom)

        val mainInstance = DeviceUtils
        val total = mainInstance.formatSize(mainInstance.getTotalStorage())
        val used = mainInstance.formatSize(mainInstance.getUsedStorage())
        // Only the formatted strings are shown, with used storage first. No percent or bar is
        // derived here.
        view.setTextViewText(R.id.tvRom, "$used/$total")

        val romIntent = Intent(context, MainActivity::class.java).apply {
            putExtra("key_type_notification", "clean")
            putExtra("key_show_permission", false)
            // Closes any activities above an existing MainActivity in the task instead of stacking
            // another screen.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        val romPendingIntent =
            PendingIntent.getActivity(context, 62, romIntent, PendingIntent.FLAG_IMMUTABLE)
        view.setOnClickPendingIntent(
            R.id.tvClean,
            romPendingIntent
        )

        // With a null manager the view is built but never shown, and updateAppWidget replaces the
        // whole layout.
        appWidgetManager?.updateAppWidget(widgetId, view)
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        // Every id in the update is refreshed.
        for (appWidgetId in appWidgetIds) {
            // Each id is rebuilt from current storage figures.
            updateWidget(context, appWidgetManager, appWidgetId)
        }
    }

    override fun onEnabled(context: Context) {
        val preferences = SharePreferenceUtil.instance
            ?: throw IllegalStateException(
                SharePreferenceUtil::class.java.simpleName + " is not initialized, call initializeInstance(..) method first."
            )
        // Runs only when the first instance of this provider is placed, so the flag is set once.
        preferences.putBoolean("enable_widget_rom", true)
        Toast.makeText(context, context.getString(R.string.add_success_widget), Toast.LENGTH_SHORT)
            .show()
    }

    override fun onDisabled(context: Context) {
        val preferences = SharePreferenceUtil.instance
            ?: throw IllegalStateException(
                SharePreferenceUtil::class.java.simpleName + " is not initialized, call initializeInstance(..) method first."
            )
        // Runs when the last instance is removed and pairs with onEnabled.
        preferences.putBoolean("enable_widget_rom", false)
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
        // Rebuilds the view after a resize or another options change.
        updateWidget(context, appWidgetManager, appWidgetId)
    }
}
