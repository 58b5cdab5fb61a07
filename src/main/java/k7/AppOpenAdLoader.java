package k7;

import o7.LoadResult;

/** Loads one app-open ad; state 2 means answered, 3 failed; the last result is kept. */
public final class AppOpenAdLoader {
    public int state;
    public Object config;
    public final MaterialLoader materialLoader = new MaterialLoader();
    public LoadResult result;

    public void deliver(LoadResult loadResult) {
        result = loadResult;
    }
}
