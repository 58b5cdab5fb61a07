package textanim;

import android.animation.AnimatorSet;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

/** Switches an ad's text by sliding the outgoing line up and the incoming one in from below. */
public final class AdTextSwitcher {
    public final Context context;
    public final View containerView;
    public final TextView outgoingView;
    public final TextView incomingTextView;
    public AnimatorSet animatorSet;

    public AdTextSwitcher(Context context, View containerView, TextView outgoingView, TextView incomingTextView) {
        this.context = context;
        this.containerView = containerView;
        this.outgoingView = outgoingView;
        this.incomingTextView = incomingTextView;
    }
}
