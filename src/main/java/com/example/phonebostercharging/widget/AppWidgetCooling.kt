/*
 * Shows a temperature figure in a widget whose button opens MainActivity on the cooling screen.
 * updateWidget reads the value from the shared "temperature" preference, or uses a random
 * fallback, and rebuilds and pushes the full RemoteViews for one widget id. onUpdate and
 * onAppWidgetOptionsChanged both call it. onEnabled and onDisabled set the "enable_widget_cooling"
 * flag. Each path that reaches the preferences throws IllegalStateException when
 * SharePreferenceUtil is not initialized.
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
import com.example.phonebostercharging.utils.SharePreferenceUtil
import java.util.Random

class AppWidgetCooling : AppWidgetProvider() {

    /**
     * Takes nullable arguments to match onAppWidgetOptionsChanged, and a null manager leaves the
     * widget unchanged.
     */
    fun updateWidget(context: Context?, appWidgetManager: AppWidgetManager?, widgetId: Int) {

        val view = RemoteViews(context?.packageName, R.layout.layout_widget_cooling)

        // nextInt(5) yields 0 to 4, so the fallback runs from 38 to 42. For example, a draw of 3
        // gives 41.
        val temperatureRandom: Int = Random().nextInt(5) + 38
        val preferences = SharePreferenceUtil.instance
            ?: throw IllegalStateException(
                SharePreferenceUtil::class.java.simpleName + " is not initialized, call initializeInstance(..) method first."
            )
        // A stored value always wins. The random number is shown only while the key is absent, and
        // a new one is drawn on each refresh, so the figure can change between updates.
        val warningTemperature =
            preferences.getInt("temperature", temperatureRandom)
        view.setTextViewText(R.id.tvTemperature, "$warningTemperature ℃")

        val coolingIntent =
            Intent(context, MainActivity::class.java).apply {
                putExtra("key_type_notification", "cooling")
                putExtra("key_show_permission", false)
                // Closes any activities above an existing MainActivity in the task instead of
                // stacking another screen.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
        val coolingPendingIntent =
            PendingIntent.getActivity(context, 63, coolingIntent, PendingIntent.FLAG_IMMUTABLE)
        view.setOnClickPendingIntent(
            R.id.tvCooling,
            coolingPendingIntent
        )
        // updateAppWidget replaces the whole layout, so every field must be set on each build.
        appWidgetManager?.updateAppWidget(widgetId, view)
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        // Every id in the update is refreshed.
        for (appWidgetId in appWidgetIds) {
            // Each pass builds a fresh view for that id.
            updateWidget(context, appWidgetManager, appWidgetId)
        }
    }

    override fun onEnabled(context: Context) {
        val preferences = SharePreferenceUtil.instance
            ?: throw IllegalStateException(
                SharePreferenceUtil::class.java.simpleName + " is not initialized, call initializeInstance(..) method first."
            )
        // Runs only when the first instance of this provider is placed.
        preferences.putBoolean("enable_widget_cooling", true)
        Toast.makeText(context, context.getString(R.string.add_success_widget), Toast.LENGTH_SHORT)
            .show()
    }

    override fun onDisabled(context: Context) {
        val preferences = SharePreferenceUtil.instance
            ?: throw IllegalStateException(
                SharePreferenceUtil::class.java.simpleName + " is not initialized, call initializeInstance(..) method first."
            )
        // Runs when the last instance is removed and undoes the flag set in onEnabled.
        preferences.putBoolean("enable_widget_cooling", false)
        Toast.makeText(
            context,
            context.getString(R.string.hide_widget_successfully),
            Toast.LENGTH_SHORT
        )
            .show()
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
