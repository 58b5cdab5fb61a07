/*
 * Stand-in for the Vungle SDK; this is not the real SDK.
 * Written from the calls in the project's copies of the SDK's code. Nothing here touches the network.
 */
package com.vungle.warren.model;

/**
 * A stored model class that is wiped together with the advertisements when the ad id gets disabled
 * (the SDK's obfuscated name); the project's code only names the class.
 */
public class f_2 {
}
