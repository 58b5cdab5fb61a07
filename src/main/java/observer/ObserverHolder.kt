/*
 * Reacts to content-change notifications in a way chosen by an integer kind fixed at construction,
 * acting on the owner object stored with it. The single-argument onChange serves the context,
 * cursor and control-view kinds, while the Uri overload serves the main-activity kind and kind 1.
 * The platform's default Uri overload forwards to the single-argument one, so the first three
 * kinds are still reached through its else branch. Owner is cast without checks, so it must match
 * its kind.
 */
package observer

import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Handler
import android.widget.Toast
import androidx.emoji2.text.v_2
import app.core2.InitTask
import app.device.DeviceUtils
import com.example.phonebostercharging.MainActivity
import com.example.phonebostercharging.custom.widget.ControlView
import com.neko.charging.booster.pro.R
import tasks.ViewFinder

// kind selects which type of owner this observer forwards change notifications to
class ObserverHolder : ContentObserver {

    val owner: Any?

    val kind: Int

    /**
     * A null handler makes the platform call onChange directly on whatever thread delivers the
     * notification, not on a looper thread.
     */
    constructor(context: Context?) : super(null) {
        kind = KIND_CONTEXT
        owner = context
    }

    /**
     * Handler() binds to the calling thread's Looper, so this constructor must run on a thread
     * that has one.
     */
    constructor(owner: CursorOwner?) : super(Handler()) {
        kind = KIND_CURSOR
        this.owner = owner
    }

    override fun deliverSelfNotifications(): Boolean {
        return when (kind) {
            // Returning true lets changes made through this same observer still trigger onChange,
            // so the cursor is requeried after its own writes.
            KIND_CURSOR -> true

            else -> super.deliverSelfNotifications()
        }
    }

    override fun onChange(selfChange: Boolean) {
        when (kind) {

            KIND_CONTEXT -> {
                super.onChange(selfChange)
                val context = owner as Context?
                if (context != null) {
                    ViewFinder.execute(
                        InitTask(
                            "DeviceUtils_get_low_power_mode",
                            context.applicationContext,
                            1
                        )
                    )
                }
            }

            KIND_CURSOR -> {
                val cursorOwner = owner as CursorOwner
                // Requery runs only when enabled, loaded and still open; dataValid keeps requery's
                // boolean result, so a failed requery marks the data invalid.
                if (cursorOwner.requeryEnabled && cursorOwner.loadedCursor != null && !cursorOwner.loadedCursor.isClosed) {
                    cursorOwner.dataValid = cursorOwner.loadedCursor.requery()
                }
            }

            KIND_CONTROL_VIEW -> {
                val controlView = owner as ControlView
                controlView.updateAutoBrightness()
            }

            else -> {
                super.onChange(selfChange)
            }
        }
    }

    override fun onChange(selfChange: Boolean, uri: Uri?) {
        when (kind) {
            KIND_MAIN_ACTIVITY -> {
                val mainActivity = owner as MainActivity
                val wifiManager =
                    mainActivity.getSystemService(Context.WIFI_SERVICE) as WifiManager

                // Both toasts, the new one and the activity's optional shared one, fire only when
                // mobile data and Wi-Fi are both off.
                if (!DeviceUtils.isMobileDataEnabled(mainActivity.applicationContext) && !wifiManager.isWifiEnabled) {
                    Toast.makeText(
                        mainActivity.applicationContext,
                        mainActivity.getString(R.string.please_connect_to_the_internet_for_a_better_experience),
                        Toast.LENGTH_SHORT
                    ).show()
                    mainActivity.toast?.setText(mainActivity.getString(R.string.please_connect_to_the_internet_for_a_better_experience))
                    mainActivity.toast?.show()
                }
            }

            KIND_PHONE_STATE_LISTENER -> {
                val phoneStateListener = owner as v_2
                phoneStateListener.c()
            }

            else -> {
                super.onChange(selfChange, uri)
            }
        }
    }

    /**
     * A kind outside 0 to 4 only runs the platform defaults; a kind whose owner has a different
     * type fails with ClassCastException on the first change.
     */
    constructor(owner: Any?, handler: Handler?, kind: Int) : super(handler) {
        this.kind = kind
        this.owner = owner
    }

    companion object {
        /**
         * For example, kind 4 with a ControlView owner calls updateAutoBrightness on each change.
         */
        private const val KIND_CONTEXT = 2
        private const val KIND_CURSOR = 0
        private const val KIND_CONTROL_VIEW = 4
        private const val KIND_MAIN_ACTIVITY = 3
        private const val KIND_PHONE_STATE_LISTENER = 1
    }
}
