/*
 * Maps each listed PermissionEnum constant's ordinal to a case number from 1 to 5 for switch
 * statements.
 */
package app.dialog;

import com.example.phonebostercharging.utils.PermissionEnum;

public abstract class PermissionSwitchMap {
    public static final int[] $SwitchMap$com$example$phonebostercharging$utils$PermissionEnum;

    static {
        // Sized to all the constants so no lookup goes out of bounds; constants not listed keep 0
        // and fall to a switch's default.
        int[] is = new int[PermissionEnum.values().length];
        is[PermissionEnum.WriteSettings.ordinal()] = 1;
        is[PermissionEnum.DoNotDisturb.ordinal()] = 2;
        is[PermissionEnum.Bluetooth.ordinal()] = 3;
        is[PermissionEnum.UsageAccessSettings.ordinal()] = 4;
        is[PermissionEnum.ManageExternalStorage.ordinal()] = 5;
        $SwitchMap$com$example$phonebostercharging$utils$PermissionEnum = is;
    }
}
