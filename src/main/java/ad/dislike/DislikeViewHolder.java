/*
 * Holds one list row's icon image view and title text view.
 */
package ad.dislike;

import android.widget.ImageView;
import android.widget.TextView;

public final class DislikeViewHolder {
    public ImageView icon;
    public TextView title;
}
