/*
 * Binds the reflection manager to v1_16_R2 classes, faking signs as OAK_SIGN.
 */
package com.selralio.mgui.utils;

public class VersionManager_1_16R2 extends ReflectionVersionManager {

    public VersionManager_1_16R2() {
        super("v1_16_R2", "OAK_SIGN");
    }
}
