package viewtree;

import android.view.View;

import org.json.JSONObject;

/** Describes views as JSON for a walk of the view tree. */
public interface NodeHandler {
    void traverseChildren(View view, JSONObject node, WalkCallback callback, boolean byZ, boolean loadAllViews);

    JSONObject getViewRect(View view);
}
