package app.ads.appopen;

/** Holds the app-open ad being shown. */
public class AppOpenAdHolder {
}
