// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), not the real library:
// written from this app's callers, with only the members they use.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;

/** What the chart views share: their data, legend, description and the paint for the no-data text. */
public abstract class Chart<T> extends View {
    /** Selects the paint of the info text (shown while there is no data) in getPaint. */
    public static final int PAINT_INFO = 7;

    private static final String NO_DATA_TEXT = "No chart data available";

    private T data;
    private final Legend legend = new Legend();
    private Description description = new Description();
    private final Paint infoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        super(context);
        init();
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        infoPaint.setColor(Color.GRAY);
        infoPaint.setTextAlign(Paint.Align.CENTER);
        infoPaint.setTextSize(12f * getResources().getDisplayMetrics().density);
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    /** The paint picked by which (PAINT_INFO), or null for any other value. */
    public Paint getPaint(int which) {
        return which == PAINT_INFO ? infoPaint : null;
    }

    /** Draws the no-data text in the middle of the view with the info paint. */
    protected void drawNoData(Canvas canvas) {
        float y = getHeight() / 2f - (infoPaint.descent() + infoPaint.ascent()) / 2f;
        canvas.drawText(NO_DATA_TEXT, getWidth() / 2f, y, infoPaint);
    }

    /** Size in pixels of the given number of density-independent pixels. */
    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }
}
