/*
 * Resets stored SDK state, with the mode choosing how. Mode 0 does a full reset on the calling
 * thread: it calls E() on the downloader, clears the AdPlayManager, and recreates the database
 * schema. It then empties the vungle cache directory, clears play operations and CCPA status, and
 * configures Vungle again with the cached InitListener. Any other mode does the first two steps
 * and then hands the repository to the background executor as a PairRunnable with mode 25.
 */
package ad.cache;

import android.util.Log;

import com.vungle.warren.Vungle;

import jobs.PairRunnable;
import persistence.AdRepository;
import persistence.CacheDesigner;
import persistence.CacheManager;
import persistence.SqlHelper;
import util.FileUtility;
import ad.executors.VungleExecutors;

import java.io.File;
import java.io.IOException;

public final class ResetTask implements Runnable {

    public final ServiceLocator serviceLocator;
    public final int mode;

    public ResetTask(ServiceLocator serviceLocator, int mode) {
        this.mode = mode;
        this.serviceLocator = serviceLocator;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                ((com.vungle.warren.downloader.h_2) serviceLocator.getService(
                        com.vungle.warren.downloader.l_2.class)).E();
                ((AdPlayManager) serviceLocator.getService(AdPlayManager.class)).clear();
                AdRepository repo = (AdRepository) serviceLocator.getService(AdRepository.class);
                SqlHelper dbHelper = repo.dbHelper;
                // Holding the helper's lock keeps drop, close and re-create together for other
                // code that locks the same helper; the database is opened again after close so
                // onCreate has one to build on.
                synchronized (dbHelper) {
                    dbHelper.schemaCallback.drop(dbHelper.openDatabase());
                    dbHelper.close();
                    dbHelper.onCreate(dbHelper.openDatabase());
                }
                CacheDesigner designer = (CacheDesigner) repo.designer;
                CacheManager cacheManager = designer.cacheManager;
                // With no cache manager or no cache directory, the file step is skipped.
                if (cacheManager != null && cacheManager.getCacheDir() != null) {
                    File file = new File(designer.cacheManager.getCacheDir().getPath() + File.separator + "vungle");
                    if (file.exists()) {
                        try {
                            FileUtility.delete(file);
                        } catch (IOException e) {
                            Log.e("k", "Failed to delete cached files. Reason: " + e.getLocalizedMessage());
                        }
                    }
                    // After a successful delete the directory is recreated empty, so the cache
                    // path exists again for later downloads.
                    if (!file.exists()) {
                        file.mkdir();
                    }
                }
                Vungle vungle = Vungle._instance;
                // Play-in-progress flags and the stored CCPA status are cleared before Vungle is
                // configured again.
                vungle.playOperations.clear();
                vungle.ccpaStatus.set(null);
                vungle.configure(
                        (InitListener) ((RefHolder) serviceLocator.getService(RefHolder.class)).cachedConfigRef.get(),
                        true
                );
                return;
            }
            default: {
                ((com.vungle.warren.downloader.h_2) serviceLocator.getService(
                        com.vungle.warren.downloader.l_2.class)).E();
                ((AdPlayManager) serviceLocator.getService(AdPlayManager.class)).clear();
                final AdRepository adRepository = (AdRepository) serviceLocator.getService(AdRepository.class);
                final VungleExecutors executorProvider =
                        (VungleExecutors) serviceLocator.getService(VungleExecutors.class);
                // run returns as soon as the job is queued.
                VungleExecutors.backgroundExecutor.execute(new PairRunnable(this, adRepository, 25));
                return;
            }
        }
    }
}
