/*
 * Holds one alarm's id, trigger time, type and repeat settings, and writes them to a Parcel field
 * by field.
 */
package com.example.phonebostercharging.model

import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.ParcelCreator
import androidx.annotation.Keep

/**
 * Stops shrinking tools from removing or renaming the class or its fields.
 */
@Keep
data class AlarmData(
    val alarm_id: Int,
    var time: Long,
    var type: String,
    val repeated: Boolean,
    val repeat: Int
) : Parcelable {
    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<AlarmData> = ParcelCreator(23) as Parcelable.Creator<AlarmData>
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes in a fixed order, with the Boolean stored as 1 or 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(alarm_id)
        out.writeLong(time)
        out.writeString(type)
        out.writeInt(if (repeated) 1 else 0)
        out.writeInt(repeat)
    }

}
