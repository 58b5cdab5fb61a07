/*
 * Holds the arguments for the navigation action whose resource id is fixed in the constructor.
 * getArguments packs the optimize type, an isCheckAllApp flag that is always true, and the total
 * size string into a Bundle. equals, hashCode and toString all use those same three values.
 */
package app.clean;

import android.os.Bundle;
import android.os.Parcelable;

import com.example.phonebostercharging.utils.OptimizeEnum;
import com.neko.charging.booster.pro.R;

import java.io.Serializable;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation action to the success screen: its action id and the arguments it carries.
 */
public final class ActionNothingCleanToSuccess implements NavDirections {
    public final int actionId;

    public final OptimizeEnum type;

    public final boolean isCheckAllApp;

    public final String totalSize;

    public ActionNothingCleanToSuccess(OptimizeEnum type, String totalSize) {
        this.type = type;
        // This action never lets the caller choose the flag; the constructor sets it to true.
        this.isCheckAllApp = true;
        this.totalSize = totalSize;
        this.actionId = R.id.action_nothingCleanFragment_to_successFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        // The type of OptimizeEnum is checked at run time. A Parcelable type is stored with
        // putParcelable, a Serializable one with putSerializable, and a type that is neither
        // throws UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(OptimizeEnum.class)) {
            Object obj = this.type;
            result.putParcelable("type", (Parcelable) obj);
        } else if (Serializable.class.isAssignableFrom(OptimizeEnum.class)) {
            result.putSerializable("type", this.type);
        } else {
            throw new UnsupportedOperationException(Intrinsics.stringPlus(OptimizeEnum.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        result.putBoolean("isCheckAllApp", this.isCheckAllApp);
        result.putString("totalSize", this.totalSize);
        return result;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ActionNothingCleanFragmentToSuccessFragment(type=");
        builder.append(this.type);
        builder.append(", isCheckAllApp=");
        builder.append(this.isCheckAllApp);
        builder.append(", totalSize=");
        builder.append(this.totalSize);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionNothingCleanToSuccess)) {
            return false;
        }
        ActionNothingCleanToSuccess that = (ActionNothingCleanToSuccess) other;
        // type is compared by reference, while totalSize is compared with areEqual, which counts
        // two nulls as equal.
        if (this.type != that.type) {
            return false;
        }
        if (this.isCheckAllApp != that.isCheckAllApp) {
            return false;
        }
        return Intrinsics.areEqual(this.totalSize, that.totalSize);
    }

    @Override
    public final int hashCode() {
        // Computes ((type hash × 31 + flag) × 31) + totalSize hash, with flag 1 for true. For
        // example, a type hash of 2, true and a totalSize hash of 5 give (2×31+1)×31+5 = 1958.
        return this.totalSize.hashCode() + (((this.type.hashCode() * 31) + (this.isCheckAllApp ? 1 : 0)) * 31);
    }
}
