package viewstate;

import android.view.View;

import org.json.JSONObject;

/** Describes views for the viewability report: one view's state, and the roots it goes on from. */
public interface ViewStateProcessor {
    JSONObject getViewState(View view);

    void collectVisibleRootViews(View view, JSONObject state, ChildVisitor visitor, boolean topLevel, boolean detailed);
}
