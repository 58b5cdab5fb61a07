/*
 * Forwards touches that begin inside a rectangle to a delegate view, and moves every forwarded
 * event to that view's centre. A down event inside hitRect sets pressed. While pressed is set,
 * move, up and cancel events follow it. slopRect is hitRect grown by the touch slop, and it
 * decides whether a move or up still counts as inside.
 */
package app.core2;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewConfiguration;

public final class ExpandedTouchDelegate extends TouchDelegate {

    public boolean pressed;
    public View delegateView;
    public Rect hitRect;

    public int touchSlop;

    public Rect slopRect;

    public ExpandedTouchDelegate(Rect rect, View view)
    {
        super(rect, view);
        this.hitRect = rect;
        ViewConfiguration vc = ViewConfiguration.get(view.getContext());
        this.touchSlop = vc.getScaledTouchSlop();
        this.slopRect = new Rect(rect);
        // Negative insets grow the rectangle by touchSlop on every side, so a slop of 8 turns
        // (100,100,200,200) into (92,92,208,208).
        slopRect.inset(-touchSlop, -touchSlop);
        this.delegateView = view;
    }

    @Override
    public final boolean onTouchEvent(final MotionEvent motionEvent)
    {
        int x = (int)motionEvent.getX();
        int y = (int)motionEvent.getY();
        boolean sendToDelegate = false;
        boolean insideSlop = true;
        boolean inBounds = true;
        switch (motionEvent.getAction())
        {
        // 2 is MotionEvent move and 1 is up. They reach the delegate only when the gesture's down
        // event landed in hitRect.
        case 2: // '\002'
        case 1: // '\001'
            if (pressed)
                if (!slopRect.contains(x, y))
                    insideSlop = false;
                else
                    insideSlop = true;
            sendToDelegate = pressed;
            inBounds = insideSlop;
            break;

        case 3: // '\003'
            sendToDelegate = pressed;
            pressed = false;
            inBounds = true;
            break;

        case 0: // '\0'
            if (hitRect.contains(x, y))
            {
                pressed = true;
                sendToDelegate = true;
                inBounds = true;
            } else
            {
                pressed = false;
                inBounds = true;
            }
            break;
        }
        if (sendToDelegate)
        {
            View view = delegateView;
            boolean centered = inBounds;
            // An event outside the slop area is moved to (-2·slop, -2·slop), for example (-16,-16)
            // for a slop of 8, which lies outside the delegate view. An event inside is centred,
            // so the delegate sees a hit.
            if (centered)
                motionEvent.setLocation(view.getWidth() / 2, view.getHeight() / 2);
            else
                motionEvent.setLocation(-(touchSlop * 2), -(touchSlop * 2));
            boolean handled;
            // A delegate that is not visible gets nothing, and the touch is reported as unhandled.
            if (view.getVisibility() == View.VISIBLE)
                handled = view.dispatchTouchEvent(motionEvent);
            else
                handled = false;
            return handled;
        } else
        {
            return false;
        }
    }
}
