/*
 * A Parcelable ArrayList of ChildItem entries. The lookup and removal overrides return false or -1
 * for any argument that is not a ChildItem, null included, before delegating to ArrayList's
 * equals-based search. writeToParcel hands the whole list to Parcel.writeTypedList.
 */
package com.example.phonebostercharging.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.ParcelCreator;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ChildItems extends ArrayList<ChildItem>
        implements Parcelable {

    public static final Parcelable.Creator<ChildItems> CREATOR = new ParcelCreator(25);

    public ChildItems() {
    }

    @Override
    public boolean contains(Object element) {
        if (!(element instanceof ChildItem)) {
            return false;
        }
        return super.contains((ChildItem) element);
    }


    @Override
    public int indexOf(Object element) {
        if (!(element instanceof ChildItem)) {
            return -1;
        }
        return super.indexOf((ChildItem) element);
    }


    public int lastIndexOf(Object element) {
        if (!(element instanceof ChildItem)) {
            return -1;
        }
        return super.lastIndexOf((ChildItem) element);
    }


    public boolean remove(Object element) {
        if (!(element instanceof ChildItem)) {
            return false;
        }
        return super.remove((ChildItem) element);
    }

    
    public int describeContents() {
        return 0;
    }


    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // writeTypedList writes the size, then each element through ChildItem.writeToParcel, so
        // the reader must rebuild the entries with the ChildItem CREATOR.
        out.writeTypedList(this);
    }
}
