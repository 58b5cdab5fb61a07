package persistence;

import com.vungle.warren.model.d_2;
import com.vungle.warren.model.i_2;
import com.vungle.warren.model.l_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * The ad SDK's store of placements, advertisements and records, kept in the helper's tables. Queries run
 * on the repository's executor.
 */
public final class AdRepository {

    public final ExecutorService executor;
    public final SqlHelper dbHelper;
    public final CacheDesigner designer;

    public AdRepository(ExecutorService executor, SqlHelper dbHelper, CacheDesigner designer) {
        this.executor = executor;
        this.dbHelper = dbHelper;
        this.designer = designer;
    }

    /** The item of the given class stored under id, or null. */
    public FutureResult load(final String id, final Class type) {
        return new FutureResult(executor.submit(() -> dbHelper.table(type).get(id)));
    }

    public void save(d_2 advertisement) {
        dbHelper.table(d_2.class).put(advertisement.f(), advertisement);
    }

    public void save(i_2 record) {
        dbHelper.table(i_2.class).put(record.id, record);
    }

    /** Stores the advertisement with a new state. */
    public void saveAndApplyState(d_2 advertisement, String placementId, int state) {
        advertisement.O = state;
        save(advertisement);
    }

    public void deleteAll(Class type) {
        dbHelper.table(type).clear();
    }

    public void save(l_2 placement) {
        dbHelper.table(l_2.class).put(placement.a, placement);
    }

    /** Every stored item of the class. */
    public List loadAll(Class type) {
        return new ArrayList(dbHelper.table(type).values());
    }

    public void delete(Class type, String id) {
        dbHelper.table(type).remove(id);
    }

    /** The ids of the placement's stored advertisements. */
    public List<String> adIdsForPlacement(String placementId) {
        List<String> ids = new ArrayList<>();
        for (Object row : dbHelper.table(d_2.class).values()) {
            if (placementId.equals(((d_2) row).placementId)) {
                ids.add(((d_2) row).f());
            }
        }
        return ids;
    }

    /** The placement's advertisement that can still be played, of the event when one is given. */
    public FutureResult findAdvertisement(String placementId, String eventId) {
        return new FutureResult(executor.submit(new AdQueryCallable(this, eventId, placementId, 2)));
    }
}
