package walker;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import viewstate.ChildVisitor;
import viewstate.ViewStateProcessor;

/** Builds the tree of view states for the viewability report. */
public class ViewTreeWalker implements ChildVisitor {
    /** Adds the child's state to the parent's "childViews" and goes on below the child. */
    public void processChild(View child, ViewStateProcessor processor, JSONObject parent, boolean detailed) {
        JSONObject state = processor.getViewState(child);
        try {
            JSONArray children = parent.optJSONArray("childViews");
            if (children == null) {
                children = new JSONArray();
                parent.put("childViews", children);
            }
            children.put(state);
        } catch (JSONException ignored) {
        }
        processor.collectVisibleRootViews(child, state, this, false, detailed);
    }
}
