/*
 * Holds the parts of an animated content group as public final fields: a ListChain, a general
 * Chain, two AnimatableValue objects and five ListBackedChain float curves. It implements
 * ContentModel, the interface through which a layer asks a model for its drawable content via
 * toContent.
 */
package app.pipeline;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.animation.content.Content;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.model.content.ContentModel;
import com.airbnb.lottie.model.layer.BaseLayer;

public final class ContentGroupLayer implements ContentModel {

    public final ListChain chain;
    public final Chain sequence;
    public final AnimatableValue startKeyframes;
    public final ListBackedChain startCurve;
    public final AnimatableValue endKeyframes;
    public final ListBackedChain endCurve;
    public final ListBackedChain sizeCurve;
    public final ListBackedChain ratioCurve;
    public final ListBackedChain opacityCurve;

    /**
     * Every argument is stored by reference exactly as given, with no copying and no null checks,
     * so the chains and lists stay shared with the caller.
     */
    public ContentGroupLayer(ListChain chain, Chain sequence,
                             AnimatableValue startKeyframes,
                             ListBackedChain startCurve,
                             AnimatableValue endKeyframes,
                             ListBackedChain endCurve,
                             ListBackedChain sizeCurve,
                             ListBackedChain ratioCurve,
                             ListBackedChain opacityCurve) {
        this.chain = chain;
        this.sequence = sequence;
        this.startKeyframes = startKeyframes;
        this.startCurve = startCurve;
        this.endKeyframes = endKeyframes;
        this.endCurve = endCurve;
        this.sizeCurve = sizeCurve;
        this.ratioCurve = ratioCurve;
        this.opacityCurve = opacityCurve;
    }

    @Override
    public final Content toContent(LottieDrawable lottieDrawable, LottieComposition composition, BaseLayer baseLayer) {
        return null;
    }
}
