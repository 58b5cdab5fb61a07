package app.setting.callbacks;

import android.widget.CompoundButton;

import com.example.phonebostercharging.ui.setting.SettingFragment;
import com.google.android.material.chip.Chip;

/**
 * For types 0–3 the target must be a SettingFragment, and each type saves the checked state under
 * its own key. Any other type expects a Chip; a mismatched pair throws ClassCastException.
 */
public final class SettingSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int type;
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
                int i = SettingFragment.DEFAULT_VALUE;
                pg.a_2.g(fragment, "this$0");
                // These key strings must match the ones the settings are read back with.
                fragment.savePrefBoolean("auto_kill_app", z);
                return;
            case 1:
                SettingFragment fragment2 = (SettingFragment) this.target;
                int i2 = SettingFragment.DEFAULT_VALUE;
                pg.a_2.g(fragment2, "this$0");
                fragment2.savePrefBoolean("notification_install_app", z);
                return;
            case 2:
                SettingFragment fragment3 = (SettingFragment) this.target;
                int i3 = SettingFragment.DEFAULT_VALUE;
                pg.a_2.g(fragment3, "this$0");
                fragment3.savePrefBoolean("enable_notification_low_power", z);
                return;
            case 3:
                SettingFragment fragment4 = (SettingFragment) this.target;
                int i4 = SettingFragment.DEFAULT_VALUE;
                pg.a_2.g(fragment4, "this$0");
                fragment4.savePrefBoolean("enable_notification_charging_complete", z);
                return;
            default:
                // For a Chip, chip.l.a() runs first, then the change is forwarded to chip.k.
                // Either is skipped when null.
                Chip chip = (Chip) this.target;
                com.google.android.material.internal.e eVar = chip.l;
                if (eVar != null) {
                    eVar.a();
                }
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.k;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, z);
                    return;
                }
                return;
        }
    }
}
