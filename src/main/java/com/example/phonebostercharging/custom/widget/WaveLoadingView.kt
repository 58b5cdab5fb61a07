/*
 * Draws a bar gauge: setProgressValue clamps the level and invalidates, and onDraw fills the lower
 * part in proportion, then strokes a grey frame around the whole view.
 */
package com.example.phonebostercharging.custom.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** The battery card's level gauge: a frame filled from the bottom up to the progress, 0 to 100. */
class WaveLoadingView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(67, 160, 71) }
    private val frame = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.rgb(189, 189, 189)
        style = Paint.Style.STROKE
        strokeWidth = 4f
    }
    var progressValue = 0
        private set

    fun setProgressValue(progress: Int) {
        // Values outside the range are clamped: 130 becomes 100 and -5 becomes 0.
        progressValue = progress.coerceIn(0, 100)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The fill's top is measured from the view's top: height 200 at 75 gives 200 * 25 / 100 =
        // 50, so green spans y 50 to 200.
        val top = height * (100 - progressValue) / 100f
        canvas.drawRect(0f, top, width.toFloat(), height.toFloat(), fill)
        // The frame is drawn after the fill so it stays on top of it.
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), frame)
    }
}
