package ad;

/** What an ad reports about itself in its events. */
public class AdInfo {
    /** The ad's type code, as the events carry it. */
    public int typeCode;

    public int getTypeCode() {
        return typeCode;
    }
}
