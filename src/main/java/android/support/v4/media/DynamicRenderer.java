/*
 * Inflates dialog_charging_notice and looks up its close image and optimize text once, in the
 * constructor. Callers get an instance from inflate2 and add getRootLayout to their dialog.
 */
package android.support.v4.media;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.neko.charging.booster.pro.R;

/** Binding of layout dialog_charging_notice: its close button (webView) and optimize button (state). */
public final class DynamicRenderer {
    public final LinearLayout root;
    public final ImageView webView;
    public final TextView state;

    private DynamicRenderer(LinearLayout root) {
        this.root = root;
        this.webView = root.findViewById(R.id.imgClose);
        this.state = root.findViewById(R.id.tvOptimize);
    }

    public LinearLayout getRootLayout() {
        return root;
    }

    public static DynamicRenderer inflate2(LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not applied until the caller
        // adds it to a parent. The cast needs the layout's root to be a LinearLayout.
        return new DynamicRenderer((LinearLayout) inflater.inflate(R.layout.dialog_charging_notice, null, false));
    }
}
