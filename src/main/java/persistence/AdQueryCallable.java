package persistence;

import com.vungle.warren.model.d_2;

import java.util.concurrent.Callable;

/**
 * Finds the stored advertisement of a placement that can still be played: not in the error state (4)
 * and, when an event id is given, of that event.
 */
public final class AdQueryCallable implements Callable {

    public final AdRepository repository;
    public final String eventId;
    public final String placementId;
    /** The query's number in the SDK's set of repository queries; 2 is this one. */
    public final int kind;

    public AdQueryCallable(AdRepository repository, String eventId, String placementId, int kind) {
        this.repository = repository;
        this.eventId = eventId;
        this.placementId = placementId;
        this.kind = kind;
    }

    @Override
    public Object call() {
        for (Object row : repository.dbHelper.table(d_2.class).values()) {
            d_2 advertisement = (d_2) row;
            if (placementId.equals(advertisement.placementId) && advertisement.O != 4
                    && (eventId == null || eventId.equals(advertisement.eventId))) {
                return advertisement;
            }
        }
        return null;
    }
}
