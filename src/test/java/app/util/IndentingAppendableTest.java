/*
 * Checks where IndentingAppendable inserts its two-space indent. Written one character at a time,
 * every line that begins with a character is indented. A whole range is indented only at its
 * start, and its trailing newline makes the next write indented.
 */
package app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class IndentingAppendableTest {

    @Test
    public void indentsEachLineStartedByACharacter() throws Exception {
        StringBuilder out = new StringBuilder();
        IndentingAppendable appendable = new IndentingAppendable(out);
        for (char c : "a\nb\n".toCharArray()) {
            appendable.append(c);
        }
        assertEquals("  a\n  b\n", out.toString());
    }

    @Test
    public void aRangeIsIndentedOnceAndItsLastNewlineIndentsTheNextWrite() throws Exception {
        StringBuilder out = new StringBuilder();
        IndentingAppendable appendable = new IndentingAppendable(out);
        appendable.append("x\ny\n");
        // The expected output shows that a null write adds no text and keeps the pending indent
        // for z.
        appendable.append(null);
        appendable.append("z");
        assertEquals("  x\ny\n  z", out.toString());
    }
}
