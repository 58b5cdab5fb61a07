package app.pipeline;

import java.util.List;

import s2.Plan;

/**
 * A sequence of items that can build a Plan and report whether it holds a single item.
 */
public interface Chain {

    Plan createPlan();

    List getItems();

    boolean isSingleItem();
}
