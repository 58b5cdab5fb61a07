package render;

import android.view.View;

import java.util.concurrent.atomic.AtomicBoolean;

import backup.BackupRenderChecker;
import com.bytedance.sdk.openadsdk.core.nativeexpress.BackupView;

/** Renders an express ad, falling back to the native backup view. */
public final class ExpressRenderTask {
    public final AtomicBoolean finished = new AtomicBoolean(false);
    public BackupRenderChecker backupChecker;
    public RenderParams renderContext;
    public View expressView;
    public BackupView backupView;
    public RenderCallback renderListener;
}
