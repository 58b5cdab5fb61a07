package admodel;

import java.util.ArrayList;
import java.util.List;

/** The ads one request brought back. */
public final class AdBundle {
    public final List<AdModel> ads = new ArrayList<>();
}
