package utils

import android.content.Context
import android.content.pm.PackageManager
import android.widget.ImageView

/** Shows the launcher icon of the app with this package name; an app no longer installed shows none. */
fun String.loadIcon(context: Context, imageView: ImageView) {
    try {
        imageView.setImageDrawable(context.packageManager.getApplicationIcon(this))
    } catch (e: PackageManager.NameNotFoundException) {
        imageView.setImageDrawable(null)
    }
}
