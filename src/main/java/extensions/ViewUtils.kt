package extensions

import android.view.View
import android.widget.ImageView
import com.google.android.material.bottomnavigation.BottomNavigationView

/** The app's view helpers: [hide] takes a view out of the layout, [show] brings it back. */
object ViewUtils {
    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun setImage(view: ImageView, resId: Int) {
        view.setImageResource(resId)
    }

    @JvmStatic
    fun setImageResource(view: ImageView, resId: Int) = setImage(view, resId)

    /** The bottom navigation's look: icons in their own colours. */
    @JvmStatic
    fun applyStyle(view: BottomNavigationView) {
        view.itemIconTintList = null
    }
}

fun View.hide() = ViewUtils.hide(this)

fun View.show() = ViewUtils.show(this)
