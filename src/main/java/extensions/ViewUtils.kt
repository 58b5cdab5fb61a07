package extensions

import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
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

    /** Shows an installed app's icon; for an app that is gone the view keeps what it shows. */
    @JvmStatic
    fun loadThumbnail(packageName: String, context: Context, view: ImageView) {
        try {
            view.setImageDrawable(context.packageManager.getApplicationIcon(packageName))
        } catch (e: PackageManager.NameNotFoundException) {
        }
    }

    /** An installed app's label, or its package name for an app that is gone. */
    @JvmStatic
    fun getDisplayName(packageName: String, context: Context): String = try {
        val pm = context.packageManager
        pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString()
    } catch (e: PackageManager.NameNotFoundException) {
        packageName
    }

    /** The bottom navigation's look: icons in their own colours. */
    @JvmStatic
    fun applyStyle(view: BottomNavigationView) {
        view.itemIconTintList = null
    }
}

fun View.hide() = ViewUtils.hide(this)

fun View.show() = ViewUtils.show(this)

/** Sets the text colour from a colour resource. */
fun TextView.setTextColorRes(resId: Int) = setTextColor(ContextCompat.getColor(context, resId))
