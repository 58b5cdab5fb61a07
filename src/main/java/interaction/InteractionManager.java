package interaction;

import common.TypedHolder;

/** Runs an interaction ad's layout; the holder's target is its InteractionLayout. */
public class InteractionManager {
    public TypedHolder layoutHolder;

    public TypedHolder getLayoutHolder() {
        return layoutHolder;
    }

    /** The view the interaction layer is shown in. */
    public Object boundView;

    /** Shows the interaction layer in the given view. */
    public void bind(Object view) {
        boundView = view;
    }
}
