/*
 * Stand-in for the ad service's request class; the ad service is not rebuilt here.
 */
package com.google.ads;

public final class AdRequest {

    /** Test device name of an emulator. */
    public static final String TEST_EMULATOR = "TEST_EMULATOR";

    /** Names a test device; the stand-in asks for no ad, so it keeps none. */
    public void addTestDevice(String testDevice) {
    }
}
