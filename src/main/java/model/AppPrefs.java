package model;

/** A default value holder of AdSlotManager's value modes. */
public final class AppPrefs {
}
