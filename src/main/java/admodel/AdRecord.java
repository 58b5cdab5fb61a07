package admodel;

/**
 * An ad kept by AdSlotManager's stores: the pair of its source type and storage type picks the
 * store, and the timestamp tells when it was last saved.
 */
public class AdRecord {
    private final int sourceType;
    private final int storageType;
    private long timestamp;

    public AdRecord(int sourceType, int storageType) {
        this.sourceType = sourceType;
        this.storageType = storageType;
    }

    public int getSourceType() {
        return sourceType;
    }

    public int getStorageType() {
        return storageType;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
