/*
 * Stand-in for the Facebook SDK; this is not the real SDK.
 * Written from the calls in the app's own code. Nothing here touches the network.
 */
package com.facebook.login;

/**
 * The device-login dialog. The app's code only names the type (app/dialog/BatteryInfoDialog
 * keeps one in its mode 2); here it is a plain object with no behaviour.
 */
public class DeviceAuthDialog {
}
