/*
 * Binds the reflection manager to v1_11_R1 classes, faking signs as SIGN_POST.
 */
package com.selralio.mgui.utils;

public class VersionManager_1_11R1 extends ReflectionVersionManager {

    public VersionManager_1_11R1() {
        super("v1_11_R1", "SIGN_POST");
    }
}
