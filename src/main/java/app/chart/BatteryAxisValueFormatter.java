package app.chart;

import com.github.mikephil.charting.formatter.ValueFormatter;

/** Labels the battery chart's level axis in percent. */
public final class BatteryAxisValueFormatter extends ValueFormatter {
    @Override
    public String getFormattedValue(float value) {
        return (int) value + "%";
    }
}
