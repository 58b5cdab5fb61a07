package interaction;

import common.TypedHolder;

/** Runs an interaction ad's layout; the holder's target is its InteractionLayout. */
public class InteractionManager {
    public TypedHolder layoutHolder;

    public TypedHolder getLayoutHolder() {
        return layoutHolder;
    }
}
