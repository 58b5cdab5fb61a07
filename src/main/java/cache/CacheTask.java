/*
 * Runs one of several unrelated background jobs as a Callable, chosen by taskType; the type also
 * fixes how owner and argument are cast. Type 0 stamps a cache file and passes its directory
 * listing to a FileCacheTrimmer. Types 1 and 3 go through runCachedReportTask to delete or send
 * cached crash reports. Type 4 decides whether an ad can be played, and type 5 loads every stored
 * row of a class. Type 2 and any other value go through runPlacementTask, and both helpers switch
 * again on the same taskType that call() routed on.
 */
package cache;

import ad.cache.AdLogger;
import ad.cache.NativeAdController;
import ad.cache.ServiceLocator;

import android.util.Log;

import app.registry.ViewHolder;

import com.bytedance.sdk.openadsdk.core.b0_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.vungle.warren.AdRequest;
import com.vungle.warren.Vungle;
import com.vungle.warren.model.l_2;

import crashreports.CrashReportTasks;

import crashstore.ReportFileStore;
import crashstore.ReportPersistence;

import exposure.MarkupDecoder;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import logging.Logger;

import persistence.AdRepository;
import persistence.SqlHelper;

import sorting.FileOrderComparator;

public final class CacheTask implements Callable {
    /**
     * Selects the branch in call(), runCachedReportTask() and runPlacementTask(). For 0, owner is
     * a FileCacheTrimmer and argument a File; for 4, owner is a NativeAdController and argument a
     * ServiceLocator; for 5, owner is an AdRepository and argument a Class.
     */
    public int taskType;
    public final Object owner;
    public final Object argument;

    public CacheTask(Object owner, Object argument, int taskType) {
        this.taskType = taskType;
        this.owner = owner;
        this.argument = argument;
    }

    /**
     * Builds a type 0 task: stamp the file, then trim the files beside it.
     */
    public CacheTask(FileCacheTrimmer trimmer, File file) {
        this(trimmer, file, 0);
    }

    @Override
    public final Object call() throws SqlHelper.DBException {
        switch (this.taskType) {
            case 0: {
                File modifiedFile1 = (File) this.argument;
                FileCacheTrimmer trimmer1 = (FileCacheTrimmer) this.owner;
                if (trimmer1 == null) {
                    throw null;
                }
                // The file gets the current time before the directory is listed. It therefore
                // sorts as newest when the trimmer orders by lastModified, and it is the last
                // candidate for deletion.
                try {
                    modifiedFile1.setLastModified(System.currentTimeMillis());
                } catch (Throwable t) {
                    Logger.error("LruDiskFile", "setLastModifiedNowError", t);
                }
                // If the parent cannot be listed, listFiles returns null and the trimmer gets this
                // empty list, which is within the count limit, so nothing is deleted.
                List fileList1 = new LinkedList();
                File[] files = modifiedFile1.getParentFile().listFiles();
                if (files != null) {
                    fileList1 = Arrays.asList(files);
                    Collections.sort(fileList1, new FileOrderComparator());
                }
                trimmer1.trim(fileList1);
                return null;
            }
            case 1: {
                return runCachedReportTask();
            }
            case 2: {
                runPlacementTask();
                return null;
            }
            case 3: {
                return runCachedReportTask();
            }
            case 4: {
                Boolean playable;
                // Answers false without touching the repository when the SDK reports it is not
                // initialized.
                if (!Vungle.isInitialized()) {
                    int logId = NativeAdController.logId;
                    AdLogger.logErrorDetail("i0", "NativeAd", "Vungle is not initialized");
                    playable = Boolean.FALSE;
                } else {
                    AdRepository adRepository = (AdRepository) ((ServiceLocator) this.argument).getService(AdRepository.class);
                    NativeAdController controller = (NativeAdController) this.owner;
                    // The advertisement lookup below is keyed on this request's b() together with
                    // the placement id.
                    AdRequest adRequest1 = new AdRequest(controller.placementId, MarkupDecoder.decode(controller.adMarkup), false);
                    l_2 placement = (l_2) adRepository.load(controller.placementId, l_2.class).get();
                    // Each false answer ends the check early: there is no stored l_2 row for the
                    // id, or the l_2's c() is true while the request's b() is null, or no d_2 row
                    // is found. Only a found d_2 reaches canPlayAd.
                    if (placement == null) {
                        playable = Boolean.FALSE;
                    } else if (placement.c() && adRequest1.b() == null) {
                        playable = Boolean.FALSE;
                    } else {
                        com.vungle.warren.model.d_2 advertisement = (com.vungle.warren.model.d_2) adRepository.findAdvertisement(controller.placementId, adRequest1.b()).get();
                        playable = advertisement == null ? Boolean.FALSE : Boolean.valueOf(Vungle.canPlayAd(advertisement));
                    }
                }
                return playable;
            }
            case 5: {
                // Returns whatever loadAll gives for the Class held in argument.
                AdRepository repository = (AdRepository) this.owner;
                Class type = (Class) this.argument;
                return repository.loadAll(type);
            }
            default: {
                runPlacementTask();
                return null;
            }
        }
    }

    /**
     * Type 1 expects owner to be a ViewHolder whose owner is an a_2 and whose payload is a Task,
     * and argument to be a Boolean. Any other type forwards owner and argument to
     * CrashReportTasks.sendReports.
     */
    public final Task runCachedReportTask() {
        switch (this.taskType) {
            case 1: {
                final Task task2;
                // On false, every cached report file is deleted and a completed task is returned.
                // On true, h on b0_2 is completed and a continuation is chained onto the payload
                // task.
                if (!((Boolean)this.argument).booleanValue()) {
                    // Android log level 2 is VERBOSE, so this line only appears when verbose
                    // logging is enabled for the tag.
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", (Throwable)null);
                    }
                    final ReportFileStore crashlyticsReportDataCapture1 = ((com.google.firebase.crashlytics.internal.common.a_2)((ViewHolder) this.owner).owner).f;
                    // Files come from f's directory, filtered by a_2.p. Delete results are not
                    // checked, so a file that cannot be removed simply stays.
                    for (final File file1 : (List<File>) ReportFileStore.toList(crashlyticsReportDataCapture1.directory.listFiles(com.google.firebase.crashlytics.internal.common.a_2.p))) {
                        file1.delete();
                    }
                    final ReportPersistence crashlyticsReportPersistence1 = ((com.google.firebase.crashlytics.internal.common.a_2)((ViewHolder) this.owner).owner).k.b;
                    // All three report lists are deleted, then o is completed with null.
                    // trySetResult does nothing if o was already completed, so a repeated run does
                    // not throw.
                    crashlyticsReportPersistence1.deleteFiles(crashlyticsReportPersistence1.store.listReports());
                    crashlyticsReportPersistence1.deleteFiles(crashlyticsReportPersistence1.store.listPriorityReports());
                    crashlyticsReportPersistence1.deleteFiles(crashlyticsReportPersistence1.store.listNativeReports());
                    ((com.google.firebase.crashlytics.internal.common.a_2)((ViewHolder) this.owner).owner).o.trySetResult(null);
                    // This task is already complete, so anything chained on it continues at once.
                    task2 = Tasks.forResult(null);
                }
                else {
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", "Sending cached crash reports...", (Throwable)null);
                    }
                    final b0_2 dataCollectionArbiter1 = ((com.google.firebase.crashlytics.internal.common.a_2)((ViewHolder) this.owner).owner).b;
                    final boolean booleanValue1 = (Boolean)this.argument;
                    if (dataCollectionArbiter1 == null) {
                        throw null;
                    }
                    if (!booleanValue1) {
                        throw new IllegalStateException("An invalid data collection token was used.");
                    }
                    ((TaskCompletionSource)dataCollectionArbiter1.h).trySetResult((Object)null);
                    // The continuation runs on executor d.d only after the payload task succeeds.
                    // If that task fails, the returned task fails too and the continuation is
                    // skipped.
                    task2 = ((Task) ((ViewHolder) this.owner).payload).onSuccessTask(((Executor) ((com.google.firebase.crashlytics.internal.common.a_2) ((ViewHolder) this.owner).owner).d.d), new ViewHolder(this, (Executor) ((com.google.firebase.crashlytics.internal.common.a_2) ((ViewHolder) this.owner).owner).d.d, 27));
                }
                return task2;
            }
            default: {
                // Reached for type 3 through call().
                return CrashReportTasks.sendReports((CrashReportTasks) this.owner, (com.google.firebase.crashlytics.internal.settings.a_2) this.argument);
            }
        }
    }

    /**
     * Type 2 passes the String argument to a_2.a on owner. Every other type expects owner to be an
     * AdRepository and argument a List of l_2 rows, and rewrites the stored rows from that list.
     */
    public final void runPlacementTask() throws SqlHelper.DBException {
        switch (this.taskType) {
            case 2: {
                com.google.firebase.crashlytics.internal.common.a_2.a((com.google.firebase.crashlytics.internal.common.a_2)this.owner,
                        (String)this.argument);
                break;
            }
            default: {
                // Locking on AdRepository.class keeps two such rewrites from interleaving their
                // clearing and saving passes, provided every caller locks the same class.
                synchronized (AdRepository.class) {
                    // Every stored placement is marked invalid first (h is its valid flag). Only
                    // placements in the list are saved again, so those missing from it stay
                    // invalid. The SDK's database is the in-memory stand-in's placement table.
                    for (Object row : ((AdRepository) owner).dbHelper.table(l_2.class).values()) {
                        ((l_2) row).h = false;
                    }

                    List list = (List) argument;
                    for (Iterator it = list.iterator(); it.hasNext();) {
                        l_2 placement = (l_2) it.next();
                        l_2 dbPlacement = (l_2) ((AdRepository) owner).dbHelper.table(l_2.class).get(placement.a);
                        // A stored row whose c or g differs from the incoming one is deleted.
                        // Every d_2 row listed by adIdsForPlacement for its key a is deleted with
                        // it.
                        if (dbPlacement != null && (dbPlacement.c != placement.c || dbPlacement.g != placement.g)) {
                            Log.w("u", "Placements data for " + placement.a + " is different from disc, deleting old");
                            List<String> vungles = ((AdRepository) owner).adIdsForPlacement(placement.a);
                            for (String vungleId : vungles) {
                                ((AdRepository) owner).delete(com.vungle.warren.model.d_2.class, vungleId);
                            }
                            ((AdRepository) owner).delete(l_2.class, dbPlacement.a);
                        }
                        // d and j are copied from the stored row even when that row was just
                        // deleted, so the saved row keeps them.
                        if (dbPlacement != null) {
                            placement.d = dbPlacement.d;
                            placement.j = dbPlacement.a();
                        }
                        // Example: an incoming row with i = 2 is saved with h false, and one with
                        // i = 1 and l = 5 is saved with h true. An l equal to Integer.MIN_VALUE
                        // forces h false whatever i is.
                        placement.h = !((placement.i == 2));
                        if (placement.l == Integer.MIN_VALUE) {
                            placement.h = false;
                        }
                        ((AdRepository) owner).save(placement);
                    }
                    break;
                }
            }
        }
    }
}
