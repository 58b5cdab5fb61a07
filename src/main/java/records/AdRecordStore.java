package records;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Binding of the add-widget screen's third section (view3): its preview box and add button. */
public final class AdRecordStore {
    public final ConstraintLayout root;
    public final RelativeLayout botMain;
    public final TextView tvAdd;

    public AdRecordStore(ConstraintLayout root, RelativeLayout botMain, TextView tvAdd, int kind) {
        this.root = root;
        this.botMain = botMain;
        this.tvAdd = tvAdd;
    }
}
