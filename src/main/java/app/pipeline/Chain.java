/*
 * Keyframe source that lists its items, builds an animation and reports single-item status.
 */
package app.pipeline;

import java.util.List;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

public interface Chain {

    BaseKeyframeAnimation createPlan();

    List getItems();

    boolean isSingleItem();
}
