package app.solnenia;

import com.bytedance.sdk.openadsdk.core.s;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The dynamic template package: its directory (tt_tmpl_pkg in the files directory) and its
 * updates. loading is set while the package's version file is read.
 */
public final class TemplateManager {
    public final AtomicBoolean loading = new AtomicBoolean(false);

    public static File getTemplateDir() {
        return new File(s.a().getFilesDir(), "tt_tmpl_pkg");
    }

    /** Templates are read from the directory when they are used, so there is nothing to read ahead. */
    public void reload() {
    }

    public void update(boolean force) {
        TemplateSync.getInstance().sync(force);
    }
}
