/*
 * Binds the reflection manager to v1_12_R1 classes, faking signs as SIGN_POST.
 */
package com.selralio.mgui.utils;

public class VersionManager_1_12R1 extends ReflectionVersionManager {

    public VersionManager_1_12R1() {
        super("v1_12_R1", "SIGN_POST");
    }
}
