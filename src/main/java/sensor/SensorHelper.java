/*
 * Unregisters a listener from every sensor it is registered for, through the system sensor
 * service.
 */
package sensor;

import android.content.Context;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/** Sensor registration of playable ads. */
public final class SensorHelper {
    public static void unregister(Context context, SensorEventListener listener) {
        // A null context or listener, or no sensor service, means nothing is done.
        if (context == null || listener == null) {
            return;
        }
        SensorManager manager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (manager != null) {
            manager.unregisterListener(listener);
        }
    }
}
