package model;

import app.solnenia.ParamValue;

/** A shape parameter that AdSlotManager.checkParamType tells from a ValueTrack. */
public final class AdShape extends ParamValue {
}
