package app.pipeline;

import j0.BaseKeyframes;

import java.util.List;

import s2.ListPlan;
import s2.Plan;

/**
 * A keyframe chain over a list; createPlan wraps that same list in a ListPlan.
 */
public final class ListBackedChain extends BaseKeyframes {

    public ListBackedChain(List items) {
        super(items, 3);
    }

    @Override
    public final Plan createPlan() {
        return new ListPlan((List) items);
    }
}
