package sdk

import android.content.Context

/**
 * Starts the SDKs that the splash screen brings up. The ad SDKs start in App, and attribution and
 * analytics are left out of this build, so there is nothing more to start.
 */
object SdkInitializer {
    @JvmStatic
    fun initialize(context: Context) {
    }
}
