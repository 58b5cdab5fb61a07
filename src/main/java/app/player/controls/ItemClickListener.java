package app.player.controls;

import android.view.View;

/** Told which item of the video controls was clicked. */
public interface ItemClickListener {
    void onItemClick(View view, int position);
}
