package render;

/** A listener of an express ad's rendering that is told when it fails. */
public interface ExpressRenderListener extends ExpressRenderCallback {
    void notifyFailure(int code, int backupCode);
}
