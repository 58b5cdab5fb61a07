package layout;

import android.os.Handler;
import android.view.View;

/** The end card shown after a video ad; handler runs its work on the main thread. */
public class EndCardManager {
    public Handler handler;
    private View view;

    public boolean hasEndCard() {
        return view != null;
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }
}
