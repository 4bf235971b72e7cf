/*
 * Callback that runs when a player clicks a GUI item, given the wrapped click.
 */
package com.selralio.mgui.interfaces;

import com.selralio.mgui.events.PlayerGUIClickEvent;

@FunctionalInterface
public interface ClickAction {
    void onClick(PlayerGUIClickEvent e);
}
