/*
 * Callback interface whose one method receives a SignCompleteEvent.
 */
package com.selralio.mgui.sign;

public interface SignClickCompleteHandler {
    void onAnvilClick(SignCompleteEvent event);
}
