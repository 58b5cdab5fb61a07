/*
 * Type token for List<MyApplicationInfo>, which lets Gson turn a JSON array into typed application
 * entries.
 */
package com.example.phonebostercharging.utils;

import com.example.phonebostercharging.model.MyApplicationInfo;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class CleanUtils$clearListAppOptimizeMinAgo$$inlined$getListFromSharePreference$1 extends TypeToken<List<MyApplicationInfo>> {
}
