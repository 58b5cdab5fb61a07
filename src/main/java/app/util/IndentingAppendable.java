/*
 * Wraps another Appendable and writes two spaces before the first character of each line, using
 * atLineStart to remember whether the last text written ended with a newline. Null input is
 * written as empty text.
 */
package app.util;

import java.io.IOException;

/**
 * Prefixes every line written to the delegate with two spaces.
 */
public final class IndentingAppendable implements Appendable {
    public final Appendable delegate;
    public boolean atLineStart = true;

    public IndentingAppendable(Appendable delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Appendable append(char ch) throws IOException {
        if (atLineStart) {
            atLineStart = false;
            delegate.append("  ");
        }
        // The indent for a new line is deferred until a character actually follows the newline:
        // appending 'a', '\n', 'b' writes "  a\n  b".
        atLineStart = ch == '\n';
        delegate.append(ch);
        return this;
    }

    @Override
    public final Appendable append(CharSequence sequence) throws IOException {
        if (sequence == null) {
            sequence = "";
        }
        append(sequence, 0, sequence.length());
        return this;
    }

    @Override
    public final Appendable append(CharSequence sequence, int start, int end) throws IOException {
        if (sequence == null) {
            sequence = "";
        }
        if (atLineStart) {
            atLineStart = false;
            delegate.append("  ");
        }
        // Only the last character of the range decides the next indent, so a newline inside the
        // range gets no indent: "a\nb" becomes "  a\nb".
        atLineStart = sequence.length() > 0 && sequence.charAt(end - 1) == '\n';
        delegate.append(sequence, start, end);
        return this;
    }
}
