package app.pipeline;

import com.airbnb.lottie.w_2;

import i3.Keyframes;

/**
 * Immutable holder for a group's chains, start and end keyframes with their curves, and size,
 * ratio and opacity curves. Every reference is stored exactly as passed, with no null checks, so
 * callers decide which parts are present.
 */
public final class ContentGroupLayer implements w2.ContentModel {

    public final ListChain chain;
    public final Chain sequence;
    public final Keyframes startKeyframes;
    public final ListBackedChain startCurve;
    public final Keyframes endKeyframes;
    public final ListBackedChain endCurve;
    public final ListBackedChain sizeCurve;
    public final ListBackedChain ratioCurve;
    public final ListBackedChain opacityCurve;

    public ContentGroupLayer(ListChain chain, Chain sequence,
                             Keyframes startKeyframes,
                             ListBackedChain startCurve,
                             Keyframes endKeyframes,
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
    public final r2.Content createContent(w_2 lottieDrawable, x2.Layer baseLayer) {
        return null;
    }
}
