package sd;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import app.vungle.TaskRunner;

/**
 * Keeps a bottom sheet settling toward a target state: a settle step is posted on each animation
 * frame until the drag helper stops moving the sheet.
 */
public final class b_2 {
    /** Target state. */
    public int a;
    /** Whether a settle step is posted. */
    public boolean b;
    /** The drag helper that moves the sheet. */
    public ViewDragHelper c;
    /** The sheet's BottomSheetBehavior. */
    public Object d;
    /** The sheet. */
    public View sheet;

    public void a(int targetState) {
        if (sheet == null) {
            return;
        }
        a = targetState;
        if (!b) {
            ViewCompat.postOnAnimation(sheet, new TaskRunner(this, 2));
            b = true;
        }
    }
}
