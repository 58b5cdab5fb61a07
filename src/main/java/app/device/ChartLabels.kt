package app.device

import java.util.Locale

/** Labels of the battery chart's x axis: one per two-hour step of the day, 00:00 to 24:00. */
object ChartLabels {
    val timeLabels = Array(13) { String.format(Locale.US, "%02d:00", it * 2) }
}
