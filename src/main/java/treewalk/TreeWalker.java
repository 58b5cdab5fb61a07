package treewalk;

import android.view.View;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import viewtree.NodeHandler;
import viewtree.WalkCallback;

/**
 * Walks a view tree: each visited view becomes a JSON node with its rectangle, added to its
 * parent's "childViews", and its own children are visited in turn.
 */
public final class TreeWalker implements WalkCallback {
    public void visit(View view, NodeHandler handler, JSONObject parent, boolean loadAllViews) {
        JSONObject node = handler.getViewRect(view);
        try {
            JSONArray children = parent.optJSONArray("childViews");
            if (children == null) {
                children = new JSONArray();
                parent.put("childViews", children);
            }
            children.put(node);
        } catch (JSONException ignored) {
        }
        handler.traverseChildren(view, node, this, false, loadAllViews);
    }
}
