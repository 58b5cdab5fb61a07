/*
 * Rebuilds Parcelable objects and their arrays for one of thirteen types, chosen by an integer
 * code. Codes 1, 2 and 5 through 12 delegate to each type's own CREATOR, and codes 3 and 4 decode
 * Material sparse arrays inline. Every other code, including 0 and negatives, builds a
 * BundleOptionsState. createFromParcel and newArray must map each code to the same type, or arrays
 * would not hold the instances this creator makes.
 */
package charting.util;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.badge.BadgeState;
import com.google.android.material.internal.ParcelableSparseBooleanArray;
import com.google.android.material.internal.ParcelableSparseIntArray;
import com.jaredrummler.android.processes.models.AndroidAppProcess;
import com.jaredrummler.android.processes.models.AndroidProcess;
import com.jaredrummler.android.processes.models.Cgroup;
import com.jaredrummler.android.processes.models.ControlGroup;
import com.jaredrummler.android.processes.models.ProcFile;
import com.jaredrummler.android.processes.models.Stat;
import com.jaredrummler.android.processes.models.Statm;
import com.jaredrummler.android.processes.models.Status;
import com.vungle.warren.ui.state.BundleOptionsState;

// One creator shared by several Parcelable types, selected by type
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Fixed at construction and read by both methods on every call.
     */
    public final int type;

    public ParcelCreator(int i) {
        this.type = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 1:
                return FlexboxLayout.LayoutParams.CREATOR.createFromParcel(parcel);

            case 2:
                return BadgeState.State.CREATOR.createFromParcel(parcel);

            case 3: {
                // Expected layout: an entry count n, then an int array of n keys, then a boolean
                // array of n values. readIntArray and readBooleanArray each throw if the stored
                // length differs from n.
                int readInt = parcel.readInt();
                SparseBooleanArray parcelableSparseBooleanArray = new ParcelableSparseBooleanArray(readInt);
                int[] iArr = new int[readInt];
                boolean[] zArr = new boolean[readInt];
                parcel.readIntArray(iArr);
                parcel.readBooleanArray(zArr);
                // Pairs keys and values by index, so count 2, keys {4, 9} and values {true, false}
                // yield 4→true and 9→false; a repeated key keeps its last value.
                for (int i = 0; i < readInt; i++) {
                    parcelableSparseBooleanArray.put(iArr[i], zArr[i]);
                }
                return parcelableSparseBooleanArray;
            }

            case 4: {
                // Same layout as code 3, but with an int array of values, each key i paired with
                // value i.
                int readInt = parcel.readInt();
                SparseIntArray parcelableSparseIntArray = new ParcelableSparseIntArray(readInt);
                int[] iArr2 = new int[readInt];
                int[] iArr3 = new int[readInt];
                parcel.readIntArray(iArr2);
                parcel.readIntArray(iArr3);
                for (int i2 = 0; i2 < readInt; i2++) {
                    parcelableSparseIntArray.put(iArr2[i2], iArr3[i2]);
                }
                return parcelableSparseIntArray;
            }

            case 5:
                return AndroidAppProcess.CREATOR.createFromParcel(parcel);

            case 6:
                return AndroidProcess.CREATOR.createFromParcel(parcel);

            case 7:
                return Cgroup.CREATOR.createFromParcel(parcel);

            case 8:
                return ControlGroup.CREATOR.createFromParcel(parcel);

            case 9:
                return ProcFile.CREATOR.createFromParcel(parcel);

            case 10:
                return Stat.CREATOR.createFromParcel(parcel);

            case 11:
                return Statm.CREATOR.createFromParcel(parcel);

            case 12:
                return Status.CREATOR.createFromParcel(parcel);

            // Unknown codes read through BundleOptionsState's Parcel constructor rather than
            // failing.
            default:
                return new BundleOptionsState(parcel);
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Each branch returns an array of length i filled with nulls, the size the caller asks
        // for.
        switch (this.type) {
            case 1:
                return new FlexboxLayout.LayoutParams[i];

            case 2:
                return new BadgeState.State[i];

            case 3:
                return new ParcelableSparseBooleanArray[i];

            case 4:
                return new ParcelableSparseIntArray[i];

            case 5:
                return new AndroidAppProcess[i];

            case 6:
                return new AndroidProcess[i];

            case 7:
                return new Cgroup[i];

            case 8:
                return new ControlGroup[i];

            case 9:
                return new ProcFile[i];

            case 10:
                return new Stat[i];

            case 11:
                return new Statm[i];

            case 12:
                return new Status[i];

            default:
                return new BundleOptionsState[i];
        }
    }
}
