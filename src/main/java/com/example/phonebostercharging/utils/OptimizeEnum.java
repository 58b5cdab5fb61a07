/*
 * Eight optimization kinds; ordinals follow declaration order, from FastCharging at 0 to Battery
 * at 7.
 */
package com.example.phonebostercharging.utils;

public enum OptimizeEnum {
   FastCharging,
   PhoneBooster,
   Clean,
   Cooling,
   Antivirus,
   NothingClean,
   ChangeSettings,
   Battery;
}
