/*
 * Type token for List<Object>; Gson picks element types from the JSON, so objects come back as
 * maps.
 */
package com.example.phonebostercharging.utils;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class SharePreferenceUtil$getListFromSharePreference$type$1 extends TypeToken<List<Object>> {
}
