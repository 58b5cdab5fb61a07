/*
 * A Parcelable with no fields: describeContents reports no special objects, and writeToParcel
 * writes nothing after rejecting a null parcel.
 */
package com.example.phonebostercharging.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class GroupItemApp implements Parcelable {

    public GroupItemApp() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
    }
}
