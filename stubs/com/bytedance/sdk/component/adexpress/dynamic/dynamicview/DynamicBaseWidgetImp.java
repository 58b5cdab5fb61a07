/*
 * Stand-in for the Pangle SDK; this is not the real SDK.
 * Written from the calls in this project's files. Nothing here touches the network.
 */

package com.bytedance.sdk.component.adexpress.dynamic.dynamicview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import ad.ui.CenterCropDrawable;
import ad.ui.ClipGradientDrawable;

import com.bytedance.sdk.component.adexpress.dynamic.interact.InteractViewContainer;

/** One widget of a dynamically rendered ad: j its context, k its layout unit, l its brick, m its root view. */
public class DynamicBaseWidgetImp extends FrameLayout {
    public final Context j;
    public Object k;
    public Unit l;
    public DynamicRootView m;
    public InteractViewContainer x;

    public DynamicBaseWidgetImp(Context context) {
        super(context);
        j = context;
    }

    /** The widget's background made from a loaded image. */
    public ClipGradientDrawable e(Bitmap bitmap) {
        return new CenterCropDrawable(bitmap, null);
    }

    /** The widget's background of the given colour; an unset colour gives none. */
    public Drawable b(boolean clip, String color) {
        ClipGradientDrawable drawable = new ClipGradientDrawable();
        if (color != null) {
            drawable.setColor(android.graphics.Color.parseColor(color));
        }
        return drawable;
    }

    /** Called with the interact container before it is added. */
    public void g(View container) {
    }

    /** The widget's layout unit: i its brick. */
    public static class Unit {
        public Brick i;
    }

    /** c holds the brick's values. */
    public static class Brick {
        public Values c;
    }

    public static class Values {
        public Object b0;
    }
}
