/*
 * Builds a lookup table from OptimizeEnum ordinals to case numbers 1 through 6, for use by switch
 * statements over OptimizeEnum. Any constant not listed keeps 0, which matches no case.
 */
package app.fragments;

import com.example.phonebostercharging.utils.OptimizeEnum;

/**
 * Maps each OptimizeEnum constant to its switch index.
 */
public abstract class OptimizeEnumMapping {
    public static final int[] $SwitchMap$com$example$phonebostercharging$utils$OptimizeEnum;

    static {
        // The array is sized from values() when the class loads, so every ordinal is a valid
        // index; for example, FastCharging maps to 1 and NothingClean maps to 6.
        int[] ordinals = new int[OptimizeEnum.values().length];
        ordinals[OptimizeEnum.FastCharging.ordinal()] = 1;
        ordinals[OptimizeEnum.PhoneBooster.ordinal()] = 2;
        ordinals[OptimizeEnum.Antivirus.ordinal()] = 3;
        ordinals[OptimizeEnum.Clean.ordinal()] = 4;
        ordinals[OptimizeEnum.Cooling.ordinal()] = 5;
        ordinals[OptimizeEnum.NothingClean.ordinal()] = 6;
        $SwitchMap$com$example$phonebostercharging$utils$OptimizeEnum = ordinals;
    }
}
