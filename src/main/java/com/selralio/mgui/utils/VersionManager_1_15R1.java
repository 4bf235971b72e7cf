/*
 * Binds the reflection manager to v1_15_R1 classes, faking signs as OAK_SIGN.
 */
package com.selralio.mgui.utils;

public class VersionManager_1_15R1 extends ReflectionVersionManager {

    public VersionManager_1_15R1() {
        super("v1_15_R1", "OAK_SIGN");
    }
}
