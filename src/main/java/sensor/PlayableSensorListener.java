package sensor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

/** Sensor listener of a playable page (kind 0: gyroscope, 1: accelerometer); nothing here passes its readings on. */
public final class PlayableSensorListener implements SensorEventListener {
    public final Object owner;
    public final int kind;

    public PlayableSensorListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
