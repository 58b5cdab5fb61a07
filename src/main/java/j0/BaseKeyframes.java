package j0;

import app.pipeline.Chain;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/**
 * A chain over a list of Lottie keyframes; subclasses say which animation createPlan builds from
 * them. The kind tells the subclasses apart.
 */
public abstract class BaseKeyframes implements Chain {
    public final Object items;
    public final int kind;

    public BaseKeyframes(List items, int kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public List getItems() {
        return (List) items;
    }

    /** No keyframes, or one keyframe whose start and end values are the same. */
    @Override
    public boolean isSingleItem() {
        List list = (List) items;
        return list.isEmpty() || (list.size() == 1 && ((Keyframe) list.get(0)).isStatic());
    }
}
