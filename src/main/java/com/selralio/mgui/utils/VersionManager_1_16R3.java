/*
 * Binds the reflection manager to v1_16_R3 classes, faking signs as OAK_SIGN.
 */
package com.selralio.mgui.utils;

public class VersionManager_1_16R3 extends ReflectionVersionManager {

    public VersionManager_1_16R3() {
        super("v1_16_R3", "OAK_SIGN");
    }
}
