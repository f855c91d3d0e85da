/*
 * Stand-in for the ad service's request class (shrunk name d); the ad service is not rebuilt here.
 */
package com.google.ads;

public final class d {

    /** Test device name of an emulator. */
    public static final String a = "TEST_EMULATOR";

    /** Names a test device; the stand-in asks for no ad, so it keeps none. */
    public void a(String testDevice) {
    }
}
