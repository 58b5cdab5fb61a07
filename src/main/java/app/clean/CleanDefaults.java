/*
 * Holds one shared AdsState default, built with a null first argument.
 */
package app.clean;

import ads.AdsState;

public abstract class CleanDefaults {
    public static final AdsState defaultDescriptor = new AdsState(null, 19);
}
