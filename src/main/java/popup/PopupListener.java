package popup;

import androidx.appcompat.widget.s;

/** Told the result of loading an ad image. */
public interface PopupListener {
    void onPopupChanged(s result);
}
