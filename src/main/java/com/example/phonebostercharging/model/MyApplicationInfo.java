/*
 * A per-app list entry keyed by package name, with a checked flag and a nullable timeOptimized
 * stamp. isSameItem matches on packageName alone, while equals and hashCode also include isCheck
 * and timeOptimized. writeToParcel encodes the nullable Long behind a presence marker.
 */
package com.example.phonebostercharging.model;

import a0.StringUtil;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.ParcelCreator;

import ea.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class MyApplicationInfo implements ListItem, Parcelable {
    public boolean isCheck;
    public final String packageName;
    public Long timeOptimized;
    public static final Creator<MyApplicationInfo> CREATOR = new ParcelCreator(27);
    public MyApplicationInfo(boolean isCheck, String packageName, Long l2) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        this.isCheck = isCheck;
        this.packageName = packageName;
        this.timeOptimized = l2;
    }

    /**
     * A null argument throws at getClass. Otherwise the argument must be exactly this class, and
     * only packageName is compared, so the same app with a different check state or time is still
     * one row.
     */
    public boolean isSameItem(Object newItem) {
        if (this == newItem) {
            return true;
        }
        if (!Intrinsics.areEqual(MyApplicationInfo.class, newItem.getClass())) {
            return false;
        }
        MyApplicationInfo newApplicationInfo = (MyApplicationInfo) newItem;
        return Intrinsics.areEqual(this.packageName, newApplicationInfo.packageName);
    }

    /**
     * isCheck contributes 1 or 0 times 31. packageName is folded in through
     * StringUtil.combineHash, and a null timeOptimized adds 0.
     */
    public int hashCode() {
        int i2 = (this.isCheck ? 1 : 0) * 31;
        int i3 = StringUtil.combineHash(this.packageName, i2, 31);
        Long l2 = this.timeOptimized;
        return i3 + (l2 == null ? 0 : l2.hashCode());
    }

    public String toString() {
        StringBuilder sb = StringUtil.builder("MyApplicationInfo(isCheck=");
        sb.append(this.isCheck);
        sb.append(", packageName=");
        sb.append(this.packageName);
        sb.append(", timeOptimized=");
        sb.append(this.timeOptimized);
        sb.append(')');
        return sb.toString();
    }
    /**
     * Default-argument form driven by the bit mask i2: bit 1 forces isCheck to false and bit 4
     * forces timeOptimized to 0. For example, i2 = 5 ignores both passed values, and i2 = 4 keeps
     * isCheck but sets the time to 0. packageName is still checked non-null.
     */
    public MyApplicationInfo(boolean isCheck, String str, Long l2, int i2) {
        l2 = (i2 & 4) != 0 ? (Long) 0L : l2;
        Intrinsics.checkNotNullParameter(str, "packageName");
        boolean isCheck2 = (i2 & 1) != 0 ? false : isCheck;
        this.isCheck = isCheck2;
        this.packageName = str;
        this.timeOptimized = l2;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MyApplicationInfo)) {
            return false;
        }
        MyApplicationInfo applicationInfo = (MyApplicationInfo) other;
        if (this.isCheck !=  applicationInfo.isCheck) {
            return false;
        }
        if (!Intrinsics.areEqual(this.packageName, applicationInfo.packageName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeOptimized, applicationInfo.timeOptimized)) {
            return false;
        }
        return true;
    }
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.isCheck ? 1 : 0);
        out.writeString(this.packageName);
        // Presence marker: a null time writes only 0, otherwise 1 followed by the long. The reader
        // must check this int before reading a value.
        if (this.timeOptimized == null) {
            out.writeInt(0);
            return;
        }
        out.writeInt(1);
        out.writeLong(this.timeOptimized.longValue());
    }
}
