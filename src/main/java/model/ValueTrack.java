package model;

import app.solnenia.ParamValue;

/** A default value holder of AdSlotManager's value modes (mode 2 and the SlotModel copy). */
public final class ValueTrack extends ParamValue {
}
