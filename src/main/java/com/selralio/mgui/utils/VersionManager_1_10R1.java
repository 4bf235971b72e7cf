/*
 * Binds the reflection manager to v1_10_R1 classes, faking signs as SIGN_POST.
 */
package com.selralio.mgui.utils;

public class VersionManager_1_10R1 extends ReflectionVersionManager {

    public VersionManager_1_10R1() {
        super("v1_10_R1", "SIGN_POST");
    }
}
