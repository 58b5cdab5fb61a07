/*
 * Carries the full generic type List<ChargeRecord> as a Gson TypeToken, so Gson keeps ChargeRecord
 * as the element type.
 */
package com.example.phonebostercharging.ui.chargehistory;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import records.ChargeRecord;

public final class Charge2DaysAgoFragment$initData$$inlined$getListFromSharePreference$1 extends TypeToken<List<ChargeRecord>> {
}
