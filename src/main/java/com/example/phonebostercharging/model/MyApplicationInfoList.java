/*
 * A Parcelable ArrayList of MyApplicationInfo. contains, indexOf, lastIndexOf and remove answer
 * false or -1 for an argument of any other type, null included. Otherwise they use ArrayList's
 * equals-based search, which compares isCheck and timeOptimized as well as packageName.
 */
package com.example.phonebostercharging.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.ParcelCreator;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class MyApplicationInfoList extends ArrayList<MyApplicationInfo>
        implements Parcelable {
    public static final Parcelable.Creator<MyApplicationInfoList> CREATOR = new ParcelCreator(28);

    public MyApplicationInfoList() {
    }

    @Override
    public boolean contains(Object element) {
        if (!(element instanceof MyApplicationInfo)) {
            return false;
        }
        return super.contains((MyApplicationInfo) element);
    }

    @Override
    public int indexOf(Object element) {
        if (!(element instanceof MyApplicationInfo)) {
            return -1;
        }
        return super.indexOf((MyApplicationInfo) element);
    }

    @Override
    public int lastIndexOf(Object element) {
        if (!(element instanceof MyApplicationInfo)) {
            return -1;
        }
        return super.lastIndexOf((MyApplicationInfo) element);
    }

    @Override
    public boolean remove(Object element) {
        if (!(element instanceof MyApplicationInfo)) {
            return false;
        }
        return super.remove((MyApplicationInfo) element);
    }


    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Writes the size, then each element via MyApplicationInfo.writeToParcel. A reader must
        // use the MyApplicationInfo CREATOR to rebuild the entries.
        out.writeTypedList(this);
    }
}
