package sensor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

/** Sensor readings for a playable page (kind 0: gyroscope, 1: accelerometer); the last values are kept. */
public final class PlayableSensorListener implements SensorEventListener {
    public final Object owner;
    public final int kind;
    public float[] lastValues;

    public PlayableSensorListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        lastValues = event.values.clone();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
