/*
 * A value object for a permission request: a non-null list of PermissionEnum values, an optional
 * Callback and an optional isCancel flag. equals and hashCode compare all three, with the list
 * compared element by element, and a null action or isCancel hashes as 0. Because it implements
 * Serializable, Java serialization succeeds only if each field's runtime value is itself
 * serializable.
 */
package com.example.phonebostercharging.model;

import strings.StringUtil;

import ai.Callback;

import java.io.Serializable;
import java.util.ArrayList;

import com.example.phonebostercharging.utils.PermissionEnum;

import kotlin.jvm.internal.Intrinsics;

public final class Permission  implements Serializable {
    public final ArrayList<PermissionEnum> type;
    public final Callback action;
    public final Boolean isCancel;

    /**
     * type throws on null. The list is stored by reference, so later changes to it change this
     * object's equality and hash.
     */
    public Permission(ArrayList<PermissionEnum> arrayList, Callback callback, Boolean bool) {
        Intrinsics.checkNotNullParameter(arrayList, "type");
        this.type = arrayList;
        this.action = callback;
        this.isCancel = bool;
    }

    public String toString() {
        StringBuilder sb = StringUtil.newBuilder("Permission(type=");
        sb.append(this.type);
        sb.append(", action=");
        sb.append(this.action);
        sb.append(", isCancel=");
        sb.append(this.isCancel);
        sb.append(')');
        return sb.toString();
    }

    public boolean equals(Object other) {
        if (this ==  other) {
            return true;
        }
        if (!(other instanceof Permission)) {
            return false;
        }
        Permission permission = (Permission) other;
        if (!Intrinsics.areEqual(this.type, permission.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.action, permission.action)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isCancel, permission.isCancel)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int hashCode = this.type.hashCode() * 31;
        Callback callback = this.action;
        int i = 0;
        int hashCode2 = (hashCode + (callback == null ? 0 : callback.hashCode())) * 31;
        Boolean bool = this.isCancel;
        if (bool != null) {
            i = bool.hashCode();
        }
        return hashCode2 + i;
    }
}
