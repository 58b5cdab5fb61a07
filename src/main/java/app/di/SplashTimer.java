/*
 * Countdown that moves SplashActivity on to the main screen when it runs out; each tick does
 * nothing.
 */
package app.di;

import android.os.CountDownTimer;

import com.example.phonebostercharging.SplashActivity;

public final class SplashTimer extends CountDownTimer {
    public final SplashActivity activity;

    public SplashTimer(SplashActivity activity) {
        super(30000L, 1000L); // 30s timeout, ticking every second
        this.activity = activity;
    }

    @Override
    public final void onTick(long millisUntilFinished) {}

    @Override
    public final void onFinish() {
        SplashActivity activity = this.activity;
        SplashActivity.Companion companion = SplashActivity.Companion;
        // Runs once, after 30000 ms from start() unless the timer is cancelled first, and calls
        // startMain.
        activity.startMain();
    }
}
