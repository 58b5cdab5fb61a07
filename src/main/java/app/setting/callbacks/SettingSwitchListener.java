/*
 * One checked-change listener serving two uses, chosen by type. Types 0 to 3 treat the target as a
 * SettingFragment and save the new checked state under a fixed preference key, one key per type.
 * Any other type treats the target as a Chip and forwards the change to that chip's own listeners.
 * A type outside 0 to 3 with a non-Chip target, or a Chip target with type 0 to 3, fails with
 * ClassCastException.
 */
package app.setting.callbacks;

import android.widget.CompoundButton;

import com.example.phonebostercharging.ui.setting.SettingFragment;
import com.google.android.material.chip.Chip;
import com.google.android.material.internal.MaterialCheckable;

import java.lang.reflect.Field;

import kotlin.jvm.internal.Intrinsics;

public final class SettingSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
    /**
     * Its runtime type must match type: SettingFragment for 0 to 3, Chip for any other value.
     */
    public final Object target;

    public SettingSwitchListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (type) {
            case 0:
                SettingFragment fragment = (SettingFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.savePrefBoolean("auto_kill_app", z);
                return;
            case 1:
                SettingFragment fragment2 = (SettingFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                fragment2.savePrefBoolean("notification_install_app", z);
                return;
            case 2:
                SettingFragment fragment3 = (SettingFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                fragment3.savePrefBoolean("enable_notification_low_power", z);
                return;
            case 3:
                SettingFragment fragment4 = (SettingFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment4, "this$0");
                fragment4.savePrefBoolean("enable_notification_charging_complete", z);
                return;
            default:
                // For a Chip, its internal listener runs first, then the change is forwarded to
                // its own listener. Either is skipped when null. Both are private in the served
                // library, so they are read by name.
                Chip chip = (Chip) this.target;
                MaterialCheckable.OnCheckedChangeListener<Chip> eVar =
                        (MaterialCheckable.OnCheckedChangeListener<Chip>) chipField(chip, "onCheckedChangeListenerInternal");
                if (eVar != null) {
                    eVar.onCheckedChanged(chip, z);
                }
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener =
                        (CompoundButton.OnCheckedChangeListener) chipField(chip, "onCheckedChangeListener");
                if (onCheckedChangeListener != null) {
                    // The forwarded listener receives the button passed to this method, while the
                    // internal one receives the chip target. The two can differ if this listener
                    // is attached to some other button.
                    onCheckedChangeListener.onCheckedChanged(compoundButton, z);
                    return;
                }
                return;
        }
    }

    /**
     * Reads a field declared on Chip itself, by name, through reflection. A missing field or an
     * access failure becomes IllegalStateException, so every Chip change would then throw.
     */
    private static Object chipField(Chip chip, String name) {
        try {
            Field field = Chip.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(chip);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
