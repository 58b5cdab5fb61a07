/*
 * Stand-in for the Pangle SDK's security component (com.bytedance.mobsec); this is not the real
 * SDK. Written from the calls in the project's files. Nothing here touches the network.
 */
package com.bytedance.mobsec.metasec.ov;

/** The security component's manager: it is told the device id. */
public class PglMSManager {

    public void setDeviceID(String id) {
    }
}
