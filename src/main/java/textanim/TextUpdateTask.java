package textanim;

import android.widget.TextView;

/** Puts text into a view on the main thread. */
public final class TextUpdateTask {
    public final TextView textView;
    public final CharSequence text;

    public TextUpdateTask(TextView textView, CharSequence text) {
        this.textView = textView;
        this.text = text;
    }
}
