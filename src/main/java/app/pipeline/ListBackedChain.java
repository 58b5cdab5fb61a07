package app.pipeline;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;

import j0.BaseKeyframes;

import java.util.List;

/**
 * A keyframe chain over a list; createPlan wraps that same list in a FloatKeyframeAnimation.
 */
public final class ListBackedChain extends BaseKeyframes {

    public ListBackedChain(List items) {
        super(items, 3);
    }

    @Override
    public final BaseKeyframeAnimation createPlan() {
        return new FloatKeyframeAnimation((List) items);
    }
}
