package app.clean;

import android.os.Bundle;
import android.os.Parcelable;

import com.example.phonebostercharging.utils.OptimizeEnum;
import com.neko.charging.booster.pro.R;

import java.io.Serializable;

import a0.s;
import b1.n_2;
import pg.a_2;

/**
 * Navigation action to the success screen. b() returns the action id and a() builds its arguments.
 */
public final class ActionNothingCleanToSuccess implements n_2 {
    public final int actionId;

    public final OptimizeEnum type;

    public final boolean isCheckAllApp;

    public final String totalSize;

    public ActionNothingCleanToSuccess(OptimizeEnum type, String totalSize) {
        this.type = type;
        // This constructor always sets isCheckAllApp to true.
        this.isCheckAllApp = true;
        this.totalSize = totalSize;
        this.actionId = R.id.action_nothingCleanFragment_to_successFragment;
    }

    @Override
    public final Bundle a() {
        Bundle result = new Bundle();
        // Parcelable is checked before Serializable, so a type implementing both is stored as a
        // Parcelable. The keys "type", "isCheckAllApp" and "totalSize" are the argument names.
        if (Parcelable.class.isAssignableFrom(OptimizeEnum.class)) {
            Object obj = this.type;
            result.putParcelable("type", (Parcelable) obj);
        } else if (Serializable.class.isAssignableFrom(OptimizeEnum.class)) {
            result.putSerializable("type", this.type);
        } else {
            throw new UnsupportedOperationException(a_2.r(OptimizeEnum.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        result.putBoolean("isCheckAllApp", this.isCheckAllApp);
        result.putString("totalSize", this.totalSize);
        return result;
    }

    @Override
    public final int b() {
        return this.actionId;
    }

    @Override
    public final String toString() {
        StringBuilder builder = s.o("ActionNothingCleanFragmentToSuccessFragment(type=");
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
        // Types are compared by identity.
        if (this.type != that.type) {
            return false;
        }
        if (this.isCheckAllApp != that.isCheckAllApp) {
            return false;
        }
        return a_2.a(this.totalSize, that.totalSize);
    }

    @Override
    public final int hashCode() {
        // Example: with a type hash of 2 and isCheckAllApp true, (2*31+1)*31 = 1953, plus the
        // totalSize hash. A null type or totalSize throws here.
        return this.totalSize.hashCode() + (((this.type.hashCode() * 31) + (this.isCheckAllApp ? 1 : 0)) * 31);
    }
}
