/*
 * Scans the advertisement table and collects the token of each ad that belongs to the placement,
 * has state 1 and has a non-null token. It stops at the first token that would push the byte total
 * past the limit, and returns the tokens gathered so far, possibly none.
 */
package persistence;

import com.vungle.warren.model.d_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Lists the ad tokens of a placement's ready advertisements (state 1) while they fit in a byte budget,
 * counting a separator between two tokens.
 */
public final class BoundedListCallable implements Callable {

    public final AdRepository repository;
    public final String placementId;
    public final int limit;
    public final int separatorLength;

    public BoundedListCallable(AdRepository repository, String placementId, int limit, int separatorLength) {
        this.repository = repository;
        this.placementId = placementId;
        this.limit = limit;
        this.separatorLength = separatorLength;
    }

    @Override
    public Object call() {
        List<String> tokens = new ArrayList<>();
        int used = 0;
        for (Object row : repository.dbHelper.table(d_2.class).values()) {
            d_2 advertisement = (d_2) row;
            // Ads of other placements, in any other state or without a token are skipped and add
            // nothing to the byte total.
            if (!placementId.equals(advertisement.placementId) || advertisement.O != 1 || advertisement.z == null) {
                continue;
            }
            // The separator is counted only before the second and later tokens. With limit 10,
            // separator 1 and 4-byte tokens: 4, then 9, then 14, which is over the limit, so two
            // tokens are returned.
            int size = advertisement.z.getBytes().length + (tokens.isEmpty() ? 0 : separatorLength);
            if (used + size > limit) {
                // The loop breaks here instead of skipping, so a shorter token later in the table
                // is never tried. Which tokens fit depends on the table's iteration order.
                break;
            }
            tokens.add(advertisement.z);
            used += size;
        }
        return tokens;
    }
}
