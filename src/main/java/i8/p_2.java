package i8;

import org.json.JSONObject;

/**
 * An ad's material as the page hosts keep it.
 */
public class p_2 {
    /** The playable settings sent with the ad (easy_playable_skip_duration ...). */
    public JSONObject u0;
}
