/*
 * Binds the reflection manager to v1_13_R1 classes, faking signs as SIGN.
 */
package com.selralio.mgui.utils;

public class VersionManager_1_13R1 extends ReflectionVersionManager {

    public VersionManager_1_13R1() {
        super("v1_13_R1", "SIGN");
    }
}
