package app.di;

/** Hilt's injector for SplashActivity, implemented by the activity component. */
public interface SplashActivityInjector {
}
