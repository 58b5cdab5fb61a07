package androidx.emoji2.text;

import ad.render.DynamicLayoutHelper;
import androidx.emoji2.text.flatbuffer.MetadataItem;
import androidx.emoji2.text.flatbuffer.MetadataList;

/** One emoji of a metadata repository (DynamicLayoutHelper kind 4): entry index of its MetadataList. */
public final class r_2 {
    private final DynamicLayoutHelper repo;
    private final int index;

    public r_2(DynamicLayoutHelper repo, int index) {
        this.repo = repo;
        this.index = index;
    }

    private MetadataItem item() {
        return ((MetadataList) repo.first).list(new MetadataItem(), index);
    }

    /** Number of codepoints of the emoji. */
    public int b() {
        return item().codepointsLength();
    }

    /** Codepoint at position i. */
    public int c(int i) {
        return item().codepoints(i);
    }

    /** The emoji's id. */
    public int d() {
        return item().id();
    }
}
