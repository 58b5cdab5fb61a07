/*
 * Type token for plain Object; Gson picks a map, list, string, double or boolean from the JSON
 * shape.
 */
package com.example.phonebostercharging.utils;

import com.google.gson.reflect.TypeToken;

public final class SharePreferenceUtil$getObjectFromSharePreference$type$1 extends TypeToken<Object> {
}
