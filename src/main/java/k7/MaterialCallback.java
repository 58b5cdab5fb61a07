package k7;

import i8.MaterialMeta;
import o7.LoadResult;

/** Ends an app-open load once its files are fetched (kind 0: video, 1: images) or not. */
public final class MaterialCallback {
    public final AppOpenAdLoader loader;
    public final MaterialMeta material;
    public final int kind;

    public MaterialCallback(AppOpenAdLoader loader, MaterialMeta material, int kind) {
        this.loader = loader;
        this.material = material;
        this.kind = kind;
    }

    public void onLoaded() {
        loader.deliver(new LoadResult(100, material));
    }

    public void onFailed(int code, String message) {
        loader.state = 3;
        loader.deliver(new LoadResult(2, 100, code, message));
    }
}
