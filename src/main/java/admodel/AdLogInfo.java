package admodel;

import java.util.ArrayList;

/** What is logged about an ad request that went wrong. */
public final class AdLogInfo {
    public int from;
    public int errorCode;
    public String serverResponse;
    /** The codes of the materials that could not be used. */
    public ArrayList unavailableCodes;
    /** The request's AdSlot. */
    public Object adSlot;
}
