/*
 * Binds the reflection manager to v1_13_R2 classes, faking signs as SIGN.
 */
package com.selralio.mgui.utils;

public class VersionManager_1_13R2 extends ReflectionVersionManager {

    public VersionManager_1_13R2() {
        super("v1_13_R2", "SIGN");
    }
}
