/*
 * Binds the reflection manager to v1_8_R3 classes, faking signs as SIGN_POST.
 */
package com.selralio.mgui.utils;

public class VersionManager_1_8R3 extends ReflectionVersionManager {

    public VersionManager_1_8R3() {
        super("v1_8_R3", "SIGN_POST");
    }
}
