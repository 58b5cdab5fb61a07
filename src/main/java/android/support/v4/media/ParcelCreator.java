/*
 * Builds one model type per kind, fixed at construction, and throws for any other kind. Each case
 * reads values in the parcel's written order. Java evaluates constructor arguments left to right,
 * so the order of the read calls is the field order in the parcel.
 */
package android.support.v4.media;

import android.os.Parcel;
import android.os.Parcelable;

import com.example.phonebostercharging.model.AlarmData;
import com.example.phonebostercharging.model.ChildItem;
import com.example.phonebostercharging.model.ChildItems;
import com.example.phonebostercharging.model.GroupItemCleanList;
import com.example.phonebostercharging.model.MyApplicationInfo;
import com.example.phonebostercharging.model.MyApplicationInfoList;

import model.CleanCategory;

/**
 * The creator of the app's parcelable models, picked by kind: 23 AlarmData, 24 ChildItem, 25 ChildItems,
 * 26 GroupItemCleanList, 27 MyApplicationInfo, 28 MyApplicationInfoList. Each reads back what the
 * model's writeToParcel writes; the lists come back with their elements.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 23:
                // Booleans travel as ints, where any nonzero value is true.
                return new AlarmData(parcel.readInt(), parcel.readLong(), parcel.readString(), parcel.readInt() != 0,
                        parcel.readInt());
            case 24:
                return new ChildItem(parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readInt(),
                        parcel.readString(), parcel.readInt() != 0, parcel.readString());
            case 25:
                ChildItems childItems = new ChildItems();
                // readTypedList fills the new list in place with ChildItems, each built by
                // ChildItem.CREATOR.
                parcel.readTypedList(childItems, ChildItem.CREATOR);
                return childItems;
            case 26:
                GroupItemCleanList groups = new GroupItemCleanList();
                // A count comes first, then for each category an int, a long, an int and a typed
                // list of ChildItems. A count of 2 yields two CleanCategory entries, and a count
                // of 0 or less yields an empty list.
                for (int i = parcel.readInt(); i > 0; i--) {
                    groups.add(new CleanCategory(parcel.readInt(), parcel.readLong(), parcel.readInt(),
                            parcel.createTypedArrayList(ChildItem.CREATOR)));
                }
                return groups;
            case 27:
                // A nullable long: a flag int of 0 means null and no long follows, otherwise the
                // long is read next (flag 1 then 42 gives 42).
                return new MyApplicationInfo(parcel.readInt() != 0, parcel.readString(),
                        parcel.readInt() == 0 ? null : parcel.readLong());
            case 28:
                MyApplicationInfoList apps = new MyApplicationInfoList();
                parcel.readTypedList(apps, MyApplicationInfo.CREATOR);
                return apps;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        // Returns arrays of the exact model type, so typed-array reads get the right element type.
        switch (kind) {
            case 23:
                return new AlarmData[size];
            case 24:
                return new ChildItem[size];
            case 25:
                return new ChildItems[size];
            case 26:
                return new GroupItemCleanList[size];
            case 27:
                return new MyApplicationInfo[size];
            case 28:
                return new MyApplicationInfoList[size];
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
