package device

import android.view.View
import android.widget.ImageView

/** Click listener of an image that hands the clicked image to [action]. */
class ClickWrapper(private val action: (ImageView) -> Unit) : View.OnClickListener {
    override fun onClick(v: View) {
        action(v as ImageView)
    }
}
