package androidx.emoji2.text;

import android.util.SparseArray;

/** A node of the emoji codepoint trie: children by codepoint, and the emoji that ends here. */
public final class x {
    private final SparseArray<x> children;
    public r_2 data;

    public x(int capacity) {
        children = new SparseArray<>(capacity);
    }

    /** Adds emoji under its codepoints from start to end, inclusive. */
    public void a(r_2 emoji, int start, int end) {
        int codepoint = emoji.c(start);
        x child = children.get(codepoint);
        if (child == null) {
            child = new x(1);
            children.put(codepoint, child);
        }
        if (end > start) {
            child.a(emoji, start + 1, end);
        } else {
            child.data = emoji;
        }
    }

    public x get(int codepoint) {
        return children.get(codepoint);
    }
}
