/*
 * Holds one selectable list entry: an app's package and display name, a cache size as a long, and
 * a mutable type, path, checked flag and endWith string. isSameItem treats two entries as the same
 * row when package name and path match. equals and hashCode use all seven fields, so toggling
 * isCheck changes equality but not identity. writeToParcel writes the fields in a fixed order, and
 * the shared CREATOR must read them back in that same order.
 */
package com.example.phonebostercharging.model;

import a0.StringUtil;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.ParcelCreator;

import ea.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class ChildItem implements Parcelable, ListItem
{
    /**
     * The framework finds this field by name when unparceling, so it must stay public, static and
     * named CREATOR.
     */
    public static final Parcelable.Creator<ChildItem> CREATOR = new ParcelCreator(24);

    public final String packageName;
    public final String applicationName;
    public final long cacheSize;
    public int type;
    public String path;
    public boolean isCheck;
    public String endWith;

    /**
     * packageName and applicationName throw on null here. path and endWith may be null, and
     * hashCode, equals and toString all handle a null there.
     */
    public ChildItem(String packageName, String applicationName, long cacheSize, int type, String path, boolean isCheck, String endWith) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(applicationName, "applicationName");
        this.packageName = packageName;
        this.applicationName = applicationName;
        this.cacheSize = cacheSize;
        this.type = type;
        this.path = path;
        this.isCheck = isCheck;
        this.endWith = endWith;
    }

    

        /**
         * Identity check for list diffing. The argument must be exactly a ChildItem, and only
         * packageName and path are compared, so a changed cacheSize, type or isCheck still counts
         * as the same item.
         */
        @Override
        public boolean isSameItem(Object newItem) {
            if (this ==  newItem) {
                return true;
            }
            if (!Intrinsics.areEqual(ChildItem.class, newItem.getClass())) {
                return false;
            }
            ChildItem newGroup = (ChildItem) newItem;
            return Intrinsics.areEqual(this.packageName, newGroup.packageName) && Intrinsics.areEqual(this.path, newGroup.path);
        }



    /**
     * Mixes the fields with the multiplier 31 in declaration order. cacheSize is folded to an int
     * by XORing its high and low halves, so 0x100000002 gives 1 ^ 2 = 3. A null path or endWith
     * adds 0, and isCheck adds 1 or 0.
     */
    public int hashCode() {
        int hashCode = (((StringUtil.combineHash(this.applicationName, this.packageName.hashCode() * 31, 31) + ((int) (this.cacheSize ^ (this.cacheSize >>> 32)))) * 31) + this.type) * 31;
        String str = this.path;
        int i2 = 0;
        int hashCode2 = (((hashCode + (str == null ? 0 : str.hashCode())) * 31) + (this.isCheck ? 1 : 0)) * 31;
        String str2 = this.endWith;
        if (str2 != null) {
            i2 = str2.hashCode();
        }
        return hashCode2 + i2;
    }

    public String toString() {
        StringBuilder o = StringUtil.builder("ChildItem(packageName=");
        o.append(this.packageName);
        o.append(", applicationName=");
        o.append(this.applicationName);
        o.append(", cacheSize=");
        o.append(this.cacheSize);
        o.append(", type=");
        o.append(this.type);
        o.append(", path=");
        o.append((Object) this.path);
        o.append(", isCheck=");
        o.append(this.isCheck);
        o.append(", endWith=");
        o.append((Object) this.endWith);
        o.append(')');
        return o.toString();
    }


    public int describeContents() {
        return 0;
    }


    /**
     * Compares field by field over the same fields hashCode uses, so equal items hash alike.
     * Intrinsics.areEqual treats two null strings as equal.
     */
    public boolean equals(Object other) {
        if (this ==  other) {
            return true;
        }
        if (!(other instanceof ChildItem)) {
            return false;
        }
        ChildItem other2 = (ChildItem) other;
        if (!Intrinsics.areEqual(this.packageName, other2.packageName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.applicationName, other2.applicationName)) {
            return false;
        }
        if (this.cacheSize !=  other2.cacheSize) {
            return false;
        }
        if (this.type !=  other2.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.path, other2.path)) {
            return false;
        }
        if (this.isCheck !=  other2.isCheck) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endWith, other2.endWith)) {
            return false;
        }
        return true;
    }


    /**
     * This order is the wire format: the two names, cacheSize as a long, type as an int, path,
     * isCheck as 1 or 0, then endWith. Any change here must be mirrored in the reader.
     */
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.packageName);
        out.writeString(this.applicationName);
        out.writeLong(this.cacheSize);
        out.writeInt(this.type);
        out.writeString(this.path);
        out.writeInt(this.isCheck ? 1 : 0);
        out.writeString(this.endWith);
    }
}
