// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), not the real library:
// written from this app's callers, with only the members they use.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

/** A pie chart: one slice per entry, sized by its value, starting at the top and going clockwise. */
public class PieChart extends Chart<PieData> {
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Width of the centre text as a percentage of the hole radius; this stand-in draws no centre text. */
    public void setCenterTextRadiusPercent(float percent) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        PieData data = getData();
        PieDataSet dataSet = data != null ? data.getDataSet() : null;
        float total = 0f;
        if (dataSet != null) {
            for (PieEntry entry : dataSet.getEntries()) {
                total += Math.max(0f, entry.getValue());
            }
        }
        if (total <= 0f) {
            drawNoData(canvas);
            return;
        }
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float width = getWidth() - getPaddingRight() - left;
        float height = getHeight() - getPaddingBottom() - top;
        float radius = Math.min(width, height) / 2f - dp(4f);
        if (radius <= 0f) {
            return;
        }
        float centerX = left + width / 2f;
        float centerY = top + height / 2f;
        oval.set(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        List<Integer> colors = dataSet.getColors();
        List<PieEntry> entries = dataSet.getEntries();
        float startAngle = -90f;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = Math.max(0f, entries.get(i).getValue()) / total * 360f;
            Integer color = colors.isEmpty() ? null : colors.get(i % colors.size());
            slicePaint.setColor(color != null ? color : Color.GRAY);
            canvas.drawArc(oval, startAngle, sweep, true, slicePaint);
            startAngle += sweep;
        }
    }
}
