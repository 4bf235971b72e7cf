/*
 * Callback that a dynamic item runs on each GUI update, given that item.
 */
package com.selralio.mgui.interfaces;

import com.selralio.mgui.items.DynamicGUIItem;

@FunctionalInterface
public interface UpdateAction {
    void update(DynamicGUIItem item);
}
