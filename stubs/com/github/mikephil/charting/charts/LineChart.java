// Stand-in for the MPAndroidChart library (com.github.mikephil.charting), not the real library:
// written from this app's callers, with only the members they use.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * A line chart: each data set is drawn as a polyline through its entries (in x order), scaled so
 * that the x axis range spans the width and the left axis range spans the height, over the axis
 * lines, grid lines and labels.
 */
public class LineChart extends Chart<LineData> {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();

    private final Paint axisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float contentLeft;
    private float contentTop;
    private float contentRight;
    private float contentBottom;

    public LineChart(Context context) {
        super(context);
        init();
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        axisPaint.setStyle(Paint.Style.STROKE);
        axisPaint.setColor(Color.GRAY);
        axisPaint.setStrokeWidth(dp(1f));
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setColor(Color.LTGRAY);
        gridPaint.setStrokeWidth(dp(0.7f));
        labelPaint.setColor(Color.DKGRAY);
        labelPaint.setTextSize(dp(10f));
        linePaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStyle(Paint.Style.FILL);
        circlePaint.setStyle(Paint.Style.FILL);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /** Whether the chart reacts to touch; this stand-in has no touch gestures either way. */
    public void setTouchEnabled(boolean enabled) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        LineData data = getData();
        float minX = Float.MAX_VALUE;
        float maxX = -Float.MAX_VALUE;
        float minY = Float.MAX_VALUE;
        float maxY = -Float.MAX_VALUE;
        boolean hasEntries = false;
        if (data != null && data.getDataSets() != null) {
            for (ILineDataSet dataSet : data.getDataSets()) {
                for (Entry entry : dataSet.getEntries()) {
                    minX = Math.min(minX, entry.getX());
                    maxX = Math.max(maxX, entry.getX());
                    minY = Math.min(minY, entry.getY());
                    maxY = Math.max(maxY, entry.getY());
                    hasEntries = true;
                }
            }
        }
        if (!hasEntries) {
            drawNoData(canvas);
            return;
        }
        xAxis.calculate(minX, maxX);
        // Both y axes span exactly the data range here, because this stub's calculate adds no
        // margin; the library's y axes add 10 percent of space above and below by default.
        axisLeft.calculate(minY, maxY);
        axisRight.calculate(minY, maxY);

        float margin = dp(8f);
        float textHeight = labelPaint.descent() - labelPaint.ascent();
        boolean xLabels = xAxis.isEnabled() && xAxis.isDrawLabelsEnabled();
        boolean xAtBottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        contentLeft = getPaddingLeft() + margin;
        contentRight = getWidth() - getPaddingRight() - margin;
        contentTop = getPaddingTop() + margin + (xLabels && !xAtBottom ? textHeight : 0f);
        contentBottom = getHeight() - getPaddingBottom() - margin - (xLabels && xAtBottom ? textHeight : 0f);
        if (contentRight <= contentLeft || contentBottom <= contentTop) {
            return;
        }

        drawXAxis(canvas, xAtBottom, textHeight);
        drawYAxis(canvas, axisLeft, true);
        drawYAxis(canvas, axisRight, false);
        for (ILineDataSet dataSet : data.getDataSets()) {
            drawDataSet(canvas, dataSet);
        }
    }

    private void drawXAxis(Canvas canvas, boolean atBottom, float textHeight) {
        if (!xAxis.isEnabled()) {
            return;
        }
        int count = xAxis.getLabelCount();
        // Labels and grid lines are spaced by splitting the axis range evenly into labelCount
        // minus one steps; the library instead rounds the spacing to a tidy interval unless the
        // label count is forced.
        float step = (xAxis.getAxisMaximum() - xAxis.getAxisMinimum()) / (count - 1);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < count; i++) {
            float value = xAxis.getAxisMinimum() + i * step;
            float x = toPixelX(value);
            if (xAxis.isDrawGridLinesEnabled()) {
                gridPaint.setPathEffect(xAxis.getGridDashPathEffect());
                drawLine(canvas, x, contentTop, x, contentBottom, gridPaint);
            }
            if (xAxis.isDrawLabelsEnabled()) {
                float y = atBottom ? contentBottom + textHeight : contentTop - labelPaint.descent();
                canvas.drawText(formatLabel(xAxis, value), x, y, labelPaint);
            }
        }
        float y = atBottom ? contentBottom : contentTop;
        canvas.drawLine(contentLeft, y, contentRight, y, axisPaint);
    }

    /** Draws a y axis on the left or right side, its labels just inside the content area. */
    private void drawYAxis(Canvas canvas, YAxis axis, boolean left) {
        if (!axis.isEnabled()) {
            return;
        }
        int count = axis.getLabelCount();
        float step = (axis.getAxisMaximum() - axis.getAxisMinimum()) / (count - 1);
        float inset = dp(3f);
        labelPaint.setTextAlign(left ? Paint.Align.LEFT : Paint.Align.RIGHT);
        for (int i = 0; i < count; i++) {
            float value = axis.getAxisMinimum() + i * step;
            float y = toPixelY(axis, value);
            if (axis.isDrawGridLinesEnabled()) {
                gridPaint.setPathEffect(axis.getGridDashPathEffect());
                drawLine(canvas, contentLeft, y, contentRight, y, gridPaint);
            }
            if (axis.isDrawLabelsEnabled()) {
                float x = left ? contentLeft + inset : contentRight - inset;
                canvas.drawText(formatLabel(axis, value), x, y - inset, labelPaint);
            }
        }
        float x = left ? contentLeft : contentRight;
        canvas.drawLine(x, contentTop, x, contentBottom, axisPaint);
    }

    private void drawDataSet(Canvas canvas, ILineDataSet dataSet) {
        List<Entry> entries = new ArrayList<>(dataSet.getEntries());
        if (entries.isEmpty()) {
            return;
        }
        // This stub sorts a copy of the entries by x before drawing; the library draws entries in
        // list order and expects callers to have sorted them by x already.
        Collections.sort(entries, new Comparator<Entry>() {
            @Override
            public int compare(Entry a, Entry b) {
                return Float.compare(a.getX(), b.getX());
            }
        });
        Path line = new Path();
        for (int i = 0; i < entries.size(); i++) {
            float x = toPixelX(entries.get(i).getX());
            // Every data set is scaled on the left axis here, since this stub's data sets carry no
            // axis dependency; the library scales each set on the axis it depends on, which is the
            // left axis by default.
            float y = toPixelY(axisLeft, entries.get(i).getY());
            if (i == 0) {
                line.moveTo(x, y);
            } else {
                line.lineTo(x, y);
            }
        }

        if (dataSet.isDrawFilledEnabled()) {
            IFillFormatter formatter = dataSet.getFillFormatter();
            float fillValue = formatter != null
                    ? formatter.getFillLinePosition(dataSet, this)
                    : axisLeft.getAxisMinimum();
            float fillY = toPixelY(axisLeft, fillValue);
            Path fill = new Path(line);
            fill.lineTo(toPixelX(entries.get(entries.size() - 1).getX()), fillY);
            fill.lineTo(toPixelX(entries.get(0).getX()), fillY);
            fill.close();
            Drawable drawable = dataSet.getFillDrawable();
            if (drawable != null) {
                canvas.save();
                canvas.clipPath(fill);
                drawable.setBounds((int) contentLeft, (int) contentTop, (int) contentRight, (int) contentBottom);
                drawable.draw(canvas);
                canvas.restore();
            } else {
                fillPaint.setColor(dataSet.getColor());
                fillPaint.setAlpha(dataSet.getFillAlpha());
                canvas.drawPath(fill, fillPaint);
            }
        }

        linePaint.setColor(dataSet.getColor());
        linePaint.setStrokeWidth(dp(dataSet.getLineWidth()));
        canvas.drawPath(line, linePaint);

        float radius = dp(dataSet.getCircleRadius());
        if (radius > 0f) {
            circlePaint.setColor(dataSet.getCircleColor());
            for (Entry entry : entries) {
                canvas.drawCircle(toPixelX(entry.getX()), toPixelY(axisLeft, entry.getY()), radius, circlePaint);
            }
        }
    }

    private void drawLine(Canvas canvas, float startX, float startY, float stopX, float stopY, Paint paint) {
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(stopX, stopY);
        canvas.drawPath(path, paint);
    }

    private float toPixelX(float value) {
        float fraction = (value - xAxis.getAxisMinimum()) / (xAxis.getAxisMaximum() - xAxis.getAxisMinimum());
        return contentLeft + fraction * (contentRight - contentLeft);
    }

    private float toPixelY(AxisBase axis, float value) {
        float fraction = (value - axis.getAxisMinimum()) / (axis.getAxisMaximum() - axis.getAxisMinimum());
        return contentBottom - fraction * (contentBottom - contentTop);
    }

    private static String formatLabel(AxisBase axis, float value) {
        ValueFormatter formatter = axis.getValueFormatter();
        if (formatter != null) {
            return formatter.getFormattedValue(value);
        }
        return value == Math.rint(value) ? String.valueOf((int) value) : String.valueOf(value);
    }
}
