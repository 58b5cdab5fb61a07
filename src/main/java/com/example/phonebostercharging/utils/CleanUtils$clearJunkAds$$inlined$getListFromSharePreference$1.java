/*
 * Captures List<String> for Gson, because erasure would otherwise hide the type at runtime.
 */
package com.example.phonebostercharging.utils;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class CleanUtils$clearJunkAds$$inlined$getListFromSharePreference$1 extends TypeToken<List<String>> {
}
