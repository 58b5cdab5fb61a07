package og;

import java.io.File;

import ue.p_2;

/** Removes the zip archive of the assets once they have been unpacked. */
public final class d_2 implements Runnable {
    public final p_2 assets;

    public d_2(p_2 assets) {
        this.assets = assets;
    }

    @Override
    public void run() {
        if (assets.d instanceof File) {
            ((File) assets.d).delete();
        }
    }
}
