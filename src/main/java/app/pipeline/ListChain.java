/*
 * Chain over a list of Keyframe objects that turns the list into a point or path animation.
 */
package app.pipeline;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PathKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

import java.util.ArrayList;
import java.util.List;

public final class ListChain implements Chain {

    public final List items;

    public ListChain() {
        this.items = new ArrayList<>();
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show through here.
     */
    public ListChain(List items) {
        this.items = items;
    }

    /**
     * The choice rests on the first keyframe only: static gives PointKeyframeAnimation, otherwise
     * PathKeyframeAnimation; an empty list throws.
     */
    @Override
    public final BaseKeyframeAnimation createPlan() {
        return ((Keyframe) items.get(0)).isStatic()
                ? new PointKeyframeAnimation(items)
                : new PathKeyframeAnimation(items);
    }

    @Override
    public final List getItems() {
        return items;
    }

    @Override
    public final boolean isSingleItem() {
        return items.size() == 1 && ((Keyframe) items.get(0)).isStatic();
    }
}
