package interaction;

import com.bytedance.sdk.openadsdk.component.reward.view.FullInteractionStyleView;

/** The layout of an interaction ad, with its style view. */
public class InteractionLayout {
    public FullInteractionStyleView styleView;
}
