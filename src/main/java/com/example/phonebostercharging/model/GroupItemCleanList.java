/*
 * A Parcelable ArrayList of CleanCategory groups. The four lookup overrides answer false or -1 for
 * non-CleanCategory arguments, null included, before delegating to ArrayList. writeToParcel writes
 * each category's fields by hand instead of parcelling the categories themselves.
 */
package com.example.phonebostercharging.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.ParcelCreator;

import java.util.ArrayList;

import model.CleanCategory;

import kotlin.jvm.internal.Intrinsics;

public final class GroupItemCleanList extends ArrayList<CleanCategory>
        implements Parcelable {
    public static final Parcelable.Creator<GroupItemCleanList> CREATOR = new ParcelCreator(26);

    public GroupItemCleanList() {
    }


    public boolean contains(Object element) {
        if (!(element instanceof CleanCategory)) {
            return false;
        }
        return super.contains((CleanCategory) element);
    }


    public int indexOf(Object element) {
        if (!(element instanceof CleanCategory)) {
            return -1;
        }
        return super.indexOf((CleanCategory) element);
    }

    public int lastIndexOf(Object element) {
        if (!(element instanceof CleanCategory)) {
            return -1;
        }
        return super.lastIndexOf((CleanCategory) element);
    }


    public boolean remove(Object element) {
        if (!(element instanceof CleanCategory)) {
            return false;
        }
        return super.remove((CleanCategory) element);
    }

    @Override
    public int describeContents() {
        return 0;
    }


    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The format is a count, then for each category its title as an int, totalSize as a long,
        // type as an int and its items as a typed list. The reader must loop count times in this
        // order: two categories give a leading 2 followed by two such blocks.
        out.writeInt(size());
        for (CleanCategory category : this) {
            out.writeInt(category.title);
            out.writeLong(category.totalSize);
            out.writeInt(category.type);
            out.writeTypedList(category.items);
        }
    }
}
