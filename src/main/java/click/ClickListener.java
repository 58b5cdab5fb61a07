package click;

import android.view.View;

/** Told that a view of an ad was clicked. */
public interface ClickListener {
    void onViewClicked(View view, int position);
}
