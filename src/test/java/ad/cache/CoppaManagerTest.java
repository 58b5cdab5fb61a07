/*
 * Checks that CoppaManager keeps the COPPA choice and the ad-id flag in the repository and reads
 * them back once its in-memory state is forgotten. restart clears the singleton and both static
 * holders, so each getInstance afterwards knows only what init loads from the repository.
 * Disabling the ad id also deletes stored ads, but only on the change from enabled to disabled.
 */
package ad.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.vungle.warren.model.d_2;

import org.junit.Before;
import org.junit.Test;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ad.executors.VungleExecutors;
import helpers.RepositoryFlags;
import persistence.AdRepository;
import persistence.SqlHelper;

public class CoppaManagerTest {

    /**
     * One single-thread executor backs both the repository and the manager's init, so waiting on
     * an empty task there lets earlier queued writes finish first.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final AdRepository repository = new AdRepository(executor, new SqlHelper(), null);

    @Before
    public void forgetState() {
        restart();
    }

    private static void restart() {
        // All three statics must be reset; a leftover coppaStatus would carry one test's choice
        // into the next.
        CoppaManager.instance = null;
        CoppaManager.coppaStatus.set(null);
        CoppaManager.adIdDisabled.set(null);
    }

    @Test
    public void coppaSetBeforeStartIsStoredAndReadBackOnTheNextStart() throws Exception {
        // The choice is made before any init, yet it still reaches storage once the bundle has
        // started the manager.
        CoppaManager.getInstance().updateCoppa(true);
        // the signal bundle starts the manager on the SDK's shared executor
        new ServiceBundle(repository, null, null, null, null, new VungleExecutors());
        // Waits for the start and its write on the shared executor before the in-memory state is
        // cleared.
        VungleExecutors.sharedExecutor.submit(() -> { }).get();

        restart();
        // Without init the status is COPPA_NOTSET; init then loads the stored COPPA_ENABLED.
        assertEquals(CoppaManager.COPPA.COPPA_NOTSET, CoppaManager.getInstance().getCoppaStatus());
        CoppaManager.getInstance().init(executor, repository);
        assertEquals(CoppaManager.COPPA.COPPA_ENABLED, CoppaManager.getInstance().getCoppaStatus());

        CoppaManager.getInstance().updateCoppa(false);
        // Lets the write queued by updateCoppa(false) finish before restart, or the next init
        // could still read ENABLED.
        executor.submit(() -> { }).get();
        restart();
        CoppaManager.getInstance().init(executor, repository);
        assertEquals(CoppaManager.COPPA.COPPA_DISABLED, CoppaManager.getInstance().getCoppaStatus());
    }

    @Test
    public void disablingTheAdIdStoresTheFlagAndWipesStoredAdsOnlyOnTheChange() throws Exception {
        CoppaManager manager = CoppaManager.getInstance();
        // Before any value is set the ad id reads as disabled; setAdIdDisabled(false) turns it on
        // even before init.
        assertFalse(manager.isAdIdEnabled());
        manager.setAdIdDisabled(false);
        assertTrue(manager.isAdIdEnabled());

        manager.init(executor, repository);
        repository.save(new d_2("ad1", "placement", null));
        manager.setAdIdDisabled(true);
        assertFalse(manager.isAdIdEnabled());
        assertEquals(Boolean.TRUE, RepositoryFlags.getBoolean(repository, "disable_ad_id"));
        // The change from enabled to disabled stores disable_ad_id as true and deletes ad1 from
        // the repository.
        assertNull(repository.load("ad1", d_2.class).get());

        repository.save(new d_2("ad2", "placement", null));
        // Disabling again is not a change, so ad2, saved since, is kept.
        manager.setAdIdDisabled(true);
        assertNotNull(repository.load("ad2", d_2.class).get());

        manager.setAdIdDisabled(false);
        // Enabling again stores false rather than removing the flag.
        assertEquals(Boolean.FALSE, RepositoryFlags.getBoolean(repository, "disable_ad_id"));
        assertTrue(manager.isAdIdEnabled());
    }
}
