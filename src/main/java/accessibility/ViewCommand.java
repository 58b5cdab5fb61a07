package accessibility;

import android.view.View;

/** An accessibility action on a paging view. */
public interface ViewCommand {
    boolean scrollToPreviousPage(View view);
}
