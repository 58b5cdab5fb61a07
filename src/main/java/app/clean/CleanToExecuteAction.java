/*
 * Describes navigation from the clean screen to the execute screen, carrying whether all apps are
 * checked and the chosen files. The action id is fixed in the constructor. getArguments packs both
 * values into a Bundle under keys "isCheckAllApp" and "listFileCleanChecked". equals and hashCode
 * use only those two values.
 */
package app.clean;

import android.os.Bundle;
import android.os.Parcelable;

import com.example.phonebostercharging.model.ChildItems;
import com.neko.charging.booster.pro.R;

import java.io.Serializable;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

public final class CleanToExecuteAction implements NavDirections {
    /**
     * Every instance has the same value, and it plays no part in equals or hashCode.
     */
    public final int actionId;
    public final boolean isCheckAllApp;
    public final ChildItems listFileCleanChecked;

    public CleanToExecuteAction(boolean isCheckAllApp, ChildItems listFileCleanChecked) {
        this.isCheckAllApp = isCheckAllApp;
        this.listFileCleanChecked = listFileCleanChecked;
        this.actionId = R.id.action_cleanFragment_to_executeCleanFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CleanToExecuteAction)) {
            return false;
        }
        CleanToExecuteAction other = (CleanToExecuteAction) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses the list's own equals.
        if (this.isCheckAllApp != other.isCheckAllApp || !Intrinsics.areEqual(this.listFileCleanChecked, other.listFileCleanChecked)) {
            return false;
        }
        return true;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isCheckAllApp", this.isCheckAllApp);
        // The branch depends on the declared class, not the value, so every instance takes the
        // same one; Parcelable is tried before Serializable.
        if (Parcelable.class.isAssignableFrom(ChildItems.class)) {
            bundle.putParcelable("listFileCleanChecked", this.listFileCleanChecked);
        } else if (Serializable.class.isAssignableFrom(ChildItems.class)) {
            bundle.putSerializable("listFileCleanChecked", this.listFileCleanChecked);
        } else {
            // Thrown when ChildItems is neither Parcelable nor Serializable.
            throw new UnsupportedOperationException(Intrinsics.stringPlus(ChildItems.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        return bundle;
    }

    @Override
    public final int hashCode() {
        // The boolean counts as 1 or 0, multiplied by 31 and added to the list hash: true with a
        // list hash of 5 gives 36, false gives 5.
        boolean checkAll = this.isCheckAllApp;
        int hash = 0;
        if (checkAll) {
            hash = 1;
        }
        return this.listFileCleanChecked.hashCode() + (hash * 31);
    }

    @Override
    public final String toString() {
        // With false and a list printing as [a], the result is
        // ActionCleanFragmentToExecuteCleanFragment(isCheckAllApp=false,
        // listFileCleanChecked=[a]).
        StringBuilder builder = new StringBuilder("ActionCleanFragmentToExecuteCleanFragment(isCheckAllApp=");
        builder.append(this.isCheckAllApp);
        builder.append(", listFileCleanChecked=");
        builder.append(this.listFileCleanChecked);
        builder.append(')');
        return builder.toString();
    }
}
