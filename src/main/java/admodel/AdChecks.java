package admodel;

/** The ad SDK's exclusion rule for exposure tracking; its server setting is not kept here, so no ad is excluded. */
public final class AdChecks {
    private AdChecks() {
    }

    public static boolean isExcluded(AdModel adModel) {
        return false;
    }
}
