/*
 * Stand-in for the Vungle SDK; this is not the real SDK.
 * Written from the calls in the project's files: saved ad-screen options, read back from a parcel.
 */
package com.vungle.warren.ui.state;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/** Options of an ad screen kept in a bundle across a restart. */
public class BundleOptionsState implements Parcelable {
    public final Bundle bundle;

    public BundleOptionsState(Parcel in) {
        bundle = in.readBundle(BundleOptionsState.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(bundle);
    }
}
