/*
 * Binds the reflection manager to v1_9_R2 classes, faking signs as SIGN_POST.
 */
package com.selralio.mgui.utils;

public class VersionManager_1_9R2 extends ReflectionVersionManager {

    public VersionManager_1_9R2() {
        super("v1_9_R2", "SIGN_POST");
    }
}
