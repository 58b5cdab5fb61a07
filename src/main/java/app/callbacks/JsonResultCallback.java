/*
 * Callback that receives a success flag together with a JSON array result.
 */
package app.callbacks;

import org.json.JSONArray;

public interface JsonResultCallback {

    void onResult(boolean success, JSONArray json);
}
