/*
 * A StaticGUIItem with an optional UpdateAction. DynamicGUI.update calls update on each such item
 * every tick and then writes the item's stack back into its slot. An action therefore changes what
 * players see by editing the item it is handed.
 */
package com.selralio.mgui.items;

import com.selralio.mgui.interfaces.UpdateAction;

import java.util.List;

import org.bukkit.Material;

public class DynamicGUIItem extends StaticGUIItem {

    private UpdateAction updateAction;

    public DynamicGUIItem(Material material) {
        super(material);
    }

    public DynamicGUIItem(Material material, String itemName) {
        super(material, itemName);
    }

    public DynamicGUIItem(Material material, String itemName, List<String> lores) {
        super(material, itemName, lores);
    }

    public DynamicGUIItem(Material material, String itemName, List<String> lores, int amount) {
        super(material, itemName, lores, amount);
    }

    public DynamicGUIItem(Material material, String itemName, List<String> lores, int amount, boolean enchanted) {
        super(material, itemName, lores, amount, enchanted);    
    }

    /**
     * Replaces any earlier action and returns this for chaining. Passing null turns updates off.
     */
    public DynamicGUIItem setUpdateAction(UpdateAction updateAction) {
        this.updateAction = updateAction;
        return this;
    }

    public void update() {
        // With no action the stack is left as it is, though DynamicGUI still writes it back into
        // the slot.
        if (updateAction == null) {
            return;
        }
        updateAction.update(this);
    }

}
