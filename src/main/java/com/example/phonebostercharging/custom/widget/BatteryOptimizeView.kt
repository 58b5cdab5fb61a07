/*
 * Custom LinearLayout that inflates a battery layout into a PlayableCache binding and fills it
 * from saved battery readings with a charge level and an estimated time. The constructor checks
 * the four required child views, builds the binding and runs updateBatteryInfo once; later calls
 * refresh the same views. The estimate multiplies a per-percent time, chosen from the charging
 * source and a battery capacity in mAh, by the percentages left to charge or to drain.
 */
package com.example.phonebostercharging.custom.widget

import android.content.Context
import android.os.BatteryManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.neko.charging.booster.pro.R
import androidx.viewbinding.ViewBindings as ViewFinder
import app.playable.PlayableCache
import app.device.DeviceUtils
import com.example.phonebostercharging.utils.SharePreferenceUtil
import java.util.Locale

class BatteryOptimizeView : LinearLayout {

    /**
     * Assigned only in the constructor once every child view is found; updateBatteryInfo reads it,
     * so it must not run before that.
     */
    lateinit var binding: PlayableCache

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        // Inflated with attachToRoot false, so the root comes back unattached and is added later
        // through binding.layout.
        val view: View = LayoutInflater.from(context).inflate(R.layout.battery_optimize_view, this, false)
        val imgChargingPlugged: ImageView? = ViewFinder.findChildViewById(view, R.id.imgChargingPlugged) as ImageView?
        val tvEstimate: TextView? = ViewFinder.findChildViewById(view, R.id.tvEstimate) as TextView?
        val tvPercent: TextView? = ViewFinder.findChildViewById(view, R.id.tvPercent) as TextView?
        val waveBatteryLoading: WaveLoadingView? = ViewFinder.findChildViewById(view, R.id.wave_battery_loading) as WaveLoadingView?
        val missingId = when {
            // Checked in this order, so only the first missing view is named by the exception
            // below.
            imgChargingPlugged == null -> R.id.imgChargingPlugged
            tvEstimate == null -> R.id.tvEstimate
            tvPercent == null -> R.id.tvPercent
            waveBatteryLoading == null -> R.id.wave_battery_loading
            else -> null
        }
        if (missingId == null) {
            // The root must be a ConstraintLayout or this cast throws; the non-null assertions
            // hold because missingId is null only when all four lookups succeeded.
            binding = PlayableCache(view as ConstraintLayout, imgChargingPlugged!!, tvEstimate!!, tvPercent!!, waveBatteryLoading!!, 7)
            addView(binding.layout)
            updateBatteryInfo()
            return
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    fun updateBatteryInfo() {
        // Readings come from saved preferences, not the live battery; with nothing saved the view
        // shows 100% on battery power.
        val batteryLevel = SharePreferenceUtil.getInstance().getInt("battery_level", 100)
        (binding.pendingKeys as WaveLoadingView).setProgressValue(batteryLevel)
        val batteryPlugged = SharePreferenceUtil.getInstance().getInt("battery_plugged", 0)
        val isFull = SharePreferenceUtil.getInstance().getBoolean("battery_status_full", false)
        val batteryManager = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        //Get capacity mAh
        val powerProfile = try {
            // PowerProfile is a hidden platform class reached through reflection; if it cannot be
            // loaded or built, powerProfile stays null.
            val powerProfileClass: Class<*> = Class.forName("com.android.internal.os.PowerProfile")
            powerProfileClass.getConstructor(Context::class.java).newInstance(context)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            null
        }
        val batteryCapacityInmAh = run {
            try {
                val batteryManager1 = Class.forName("com.android.internal.os.PowerProfile")
                val getBatteryCapacity = batteryManager1.getMethod("getAveragePower", String::class.java)
                //Get current capacity mAh
                val batteryCapacity1 = getBatteryCapacity.invoke(powerProfile, "battery.capacity") as Double
                // Values of 1000 or less fall through to the fallback; with a null powerProfile
                // the invoke throws into the catch, which also falls through.
                if (batteryCapacity1 > 1000) return@run batteryCapacity1.toInt()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
            // Fall back to charge counter and percentage, or a default capacity
            val chargeCounter = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER).toDouble()
            // The charge counter is in microampere-hours and capacity is the percent level, so
            // their quotient is µAh per percent and dividing by 10 gives mAh: 2,000,000 at 50%
            // gives 40,000, then 4000 mAh.
            val capacity = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY).toDouble()
            // getIntProperty returns Int.MIN_VALUE for an unsupported property; that, or a counter
            // at or below the minimum, selects the 3000 mAh default.
            if (!(chargeCounter <= DeviceUtils.minChargeCounter) && capacity != Int.MIN_VALUE.toDouble()) {
                (chargeCounter / capacity).toInt() / 10
            } else {
                3000
            }
        }

        // Values are milliseconds per one percent; every table steps at 3100, 3300, 3500, 3700 and
        // 3900 mAh.
        val average30M: Long = if (batteryPlugged != 0 && !isFull) {
            when (batteryPlugged) {
                // AC is fastest: 80 s per percent up to 3100 mAh, rising 5 s per step to 105 s.
                BatteryManager.BATTERY_PLUGGED_AC -> {
                    when {
                        batteryCapacityInmAh <= 3100 -> {
                            80*1000L
                        }
                        batteryCapacityInmAh <= 3300 -> {
                            85*1000L
                        }
                        batteryCapacityInmAh <= 3500 -> {
                            90*1000L
                        }
                        batteryCapacityInmAh <= 3700 -> {
                            95*1000L
                        }
                        batteryCapacityInmAh <= 3900 -> {
                            100*1000L
                        }
                        else -> {
                            105*1000L
                        }
                    }

                }
                // USB is the slowest charging source, 160 to 185 s per percent.
                BatteryManager.BATTERY_PLUGGED_USB -> {
                    when {
                        batteryCapacityInmAh <= 3100 -> {
                            160*1000L
                        }
                        batteryCapacityInmAh <= 3300 -> {
                            165*1000L
                        }
                        batteryCapacityInmAh <= 3500 -> {
                            170*1000L
                        }
                        batteryCapacityInmAh <= 3700 -> {
                            175*1000L
                        }
                        batteryCapacityInmAh <= 3900 -> {
                            180*1000L
                        }
                        else -> {
                            185*1000L
                        }
                    }
                }
                // Wireless sits between AC and USB, 120 to 145 s per percent.
                BatteryManager.BATTERY_PLUGGED_WIRELESS -> {
                    when {
                        batteryCapacityInmAh <= 3100 -> {
                            120*1000L
                        }
                        batteryCapacityInmAh <= 3300 -> {
                            125*1000L
                        }
                        batteryCapacityInmAh <= 3500 -> {
                            130*1000L
                        }
                        batteryCapacityInmAh <= 3700 -> {
                            135*1000L
                        }
                        batteryCapacityInmAh <= 3900 -> {
                            140*1000L
                        }
                        else -> {
                            145*1000L
                        }
                    }
                }
                else -> {
                    // Any other nonzero plug value gets a flat 780 s per percent, whatever the
                    // capacity.
                    780*1000L
                }
            }
        } else {
            // Unplugged or full means drain time: 660 s per percent up to 3100 mAh, rising 60 s
            // per step to 960 s.
            when {
                batteryCapacityInmAh <= 3100 -> {
                    660*1000L
                }
                batteryCapacityInmAh <= 3300 -> {
                    720*1000L
                }
                batteryCapacityInmAh <= 3500 -> {
                    780*1000L
                }
                batteryCapacityInmAh <= 3700 -> {
                    840*1000L
                }
                batteryCapacityInmAh <= 3900 -> {
                    900*1000L
                }
                else -> {
                    960*1000L
                }
            }
        }
        // Charging counts the percents still to fill as 101 minus the level, otherwise the level
        // itself is counted: AC, 3200 mAh and 60% give 85,000 × 41 = 3,485,000 ms.
        val remainTime = average30M*(if (batteryPlugged > 0 && !isFull) 101 - batteryLevel else batteryLevel)
        // Whole hours and leftover minutes, padded to two digits: 3,485,000 ms gives 00 and 58,
        // while unplugged at 4000 mAh and 50% gives 48,000,000 ms, so 13 and 20.
        val hour = String.format(Locale.getDefault(), "%02d", remainTime / (60 * 60 * 1000))
        val minute = String.format(Locale.getDefault(), "%02d", remainTime % (60 * 60 * 1000) / (60 * 1000))
        (binding.payload as TextView).text = batteryLevel.toString() + "%"
        (binding.entries as TextView).text = " $hour h $minute m"
        (binding.entries as TextView).text="$hour" + "h$minute" + "m"
    }
}
