package androidx.appcompat.widget;

import dynamicparser.DynamicNativeParser;
import render.RenderParams;

/** A task over two values; kind 18 parses a render template (a: parser, b: its params). */
public final class j_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final int kind;

    public j_2(Object a, Object b, int kind) {
        this.a = a;
        this.b = b;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 18) {
            ((DynamicNativeParser) a).parse((RenderParams) b);
        }
    }
}
