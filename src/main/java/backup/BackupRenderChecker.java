package backup;

import com.bytedance.sdk.openadsdk.core.nativeexpress.NativeExpressView;

/** Decides whether an express ad that could not render gets the native backup view. */
public interface BackupRenderChecker {
    boolean shouldRenderBackup(NativeExpressView view);
}
