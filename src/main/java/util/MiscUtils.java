/*
 * Static helpers for video UI: a clamped progress percentage, system UI visibility flags set on a
 * view by API level, and mm:ss time text.
 */
package util;

import android.os.Build;
import android.view.View;

public abstract class MiscUtils {
	public static final int SDK_VERSION = Build.VERSION.SDK_INT;

	public MiscUtils() {
	}

	public static int toPercent(long current, long total) {
		int percent = 0;
		// A total of 0 or less gives 0, which avoids division by zero, and the result is clamped
		// to 0..100. Example: 30 of 120 gives 25, and 150 of 100 gives 100.
		if(total > 0L) {
			percent = 0 + (int)((double)current * 1.0D / (double)total * 100.0D);
		}

		return Math.min(Math.max(0, percent), 100);
	}

	public static void setSystemUiVisible(View view, boolean visible) {
		if(view != null) {
			if(visible) {
				// Showing clears all flags; hiding picks a flag set by API level.
				view.setSystemUiVisibility(0);
			} else if(SDK_VERSION >= 19) {
				view.setSystemUiVisibility(3846);
			} else if(SDK_VERSION >= 16) {
				view.setSystemUiVisibility(5);
			} else {
				view.setSystemUiVisibility(1);
			}

		}
	}

	public static String formatTime(long millis) {
		StringBuilder builder = new StringBuilder();
		long minutes = millis / 60000L;
		// Gives the seconds within the current minute; the hour modulo leaves the result
		// unchanged. Example: 125000 ms gives 02:05. Minutes are not capped at 59, so 75 minutes
		// shows as 75:00.
		long seconds = (millis % 3600000L % 60000L) / 1000L;
		if(minutes >= 10L) {
			builder.append(minutes);
		} else if(minutes > 0L) {
			builder.append(0);
			builder.append(minutes);
		} else {
			builder.append(0);
			builder.append(0);
		}

		builder.append(":");
		if(seconds >= 10L) {
			builder.append(seconds);
		} else if(seconds > 0L) {
			builder.append(0);
			builder.append(seconds);
		} else {
			builder.append(0);
			builder.append(0);
		}

		return builder.toString();
	}
}
