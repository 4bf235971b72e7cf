/*
 * Binds the reflection manager to v1_16_R1 classes, faking signs as OAK_SIGN.
 */
package com.selralio.mgui.utils;

public class VersionManager_1_16R1 extends ReflectionVersionManager {

    public VersionManager_1_16R1() {
        super("v1_16_R1", "OAK_SIGN");
    }
}
