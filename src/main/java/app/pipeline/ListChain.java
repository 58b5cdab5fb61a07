package app.pipeline;

import b3.Item;

import java.util.ArrayList;
import java.util.List;

import s2.MultiItemPlan;
import s2.Plan;
import s2.SingleItemPlan;

/**
 * A chain whose plan depends on its first item, so it must hold at least one Item before
 * createPlan runs.
 */
public final class ListChain implements Chain {

    public final List items;

    public ListChain() {
        this.items = new ArrayList<>();
    }

    /**
     * Keeps the caller's list itself, so later edits by either side are seen by both.
     */
    public ListChain(List items) {
        this.items = items;
    }

    @Override
    public final Plan createPlan() {
        // An empty list throws IndexOutOfBoundsException here; only the first item picks the
        // single or multi plan.
        return ((Item) items.get(0)).isSingleItem()
                ? new SingleItemPlan(items, 1)
                : new MultiItemPlan(items);
    }

    @Override
    public final List getItems() {
        return items;
    }

    @Override
    public final boolean isSingleItem() {
        // True only for exactly one item that is itself single.
        return items.size() == 1 && ((Item) items.get(0)).isSingleItem();
    }
}
