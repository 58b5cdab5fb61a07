package listener;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.TextView;

import textanim.AdTextSwitcher;

/**
 * Ends one switch of an AdTextSwitcher: the outgoing view takes the incoming text, and both
 * views go back to where they started, so the next switch replays the same animation.
 */
public final class TextAnimatorListener extends AnimatorListenerAdapter {
    public final AdTextSwitcher switcher;
    public final TextView incoming;
    public final int kind;

    public TextAnimatorListener(AdTextSwitcher switcher, TextView incoming, int kind) {
        this.switcher = switcher;
        this.incoming = incoming;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switcher.outgoingView.setText(incoming.getText());
        switcher.outgoingView.setTranslationY(0.0f);
        incoming.setTranslationY(switcher.containerView.getHeight());
    }
}
