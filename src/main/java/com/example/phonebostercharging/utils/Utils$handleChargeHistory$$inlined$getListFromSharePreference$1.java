/*
 * Captures List<ChargeRecord> so that Gson fills the list with ChargeRecord instances.
 */
package com.example.phonebostercharging.utils;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import records.ChargeRecord;

public final class Utils$handleChargeHistory$$inlined$getListFromSharePreference$1 extends TypeToken<List<ChargeRecord>> {
}
