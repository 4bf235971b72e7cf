/*
 * Binds the reflection manager to v1_14_R1 classes, faking signs as OAK_SIGN.
 */
package com.selralio.mgui.utils;

public class VersionManager_1_14R1 extends ReflectionVersionManager {

    public VersionManager_1_14R1() {
        super("v1_14_R1", "OAK_SIGN");
    }
}
