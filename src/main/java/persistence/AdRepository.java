package persistence;

import com.vungle.warren.model.d_2;
import com.vungle.warren.model.i_2;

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
}
