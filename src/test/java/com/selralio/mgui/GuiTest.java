/*
 * Checks menus, items and their click and update behaviour on a CraftServer whose ticks are driven
 * by hand through ticks(). One server and two players are set up once and shared by every test.
 * Each test opens its own GUI, and CraftPlayer.openInventory closes whatever view the player had
 * before. Click results are read from the returned InventoryClickEvent, where cancelled means the
 * stack stayed in its slot.
 */
package com.selralio.mgui;

import static org.junit.jupiter.api.Assertions.*;

import com.selralio.mgui.events.PlayerGUIClickEvent;
import com.selralio.mgui.guis.DynamicGUI;
import com.selralio.mgui.guis.StaticGUI;
import com.selralio.mgui.items.DynamicGUIItem;
import com.selralio.mgui.items.GUIItem;
import com.selralio.mgui.items.StaticGUIItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_16_R3.CraftServer;
import org.bukkit.craftbukkit.v1_16_R3.entity.CraftPlayer;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class GuiTest {

    /**
     * Shared across tests: the players stay joined, so a test must not rely on a player having no
     * open view.
     */
    private static CraftServer server;
    private static CraftPlayer steve;
    private static CraftPlayer alex;

    @BeforeAll
    static void start() throws Exception {
        server = new CraftServer();
        // enablePlugin comes before join, so the plugin's onEnable has already run when the join
        // events are called.
        server.enablePlugin();
        steve = server.join();
        alex = server.join();
    }

    @Test
    void staticGuiClickRunsItemAction() {
        StaticGUI gui = new StaticGUI("Shop", 9);
        List<PlayerGUIClickEvent> clicks = new ArrayList<>();
        GUIItem item = new StaticGUIItem(Material.STONE, "Buy").setAction(e -> {
            clicks.add(e);
            // A new GUI is built while the click is still being dispatched; the assertions below
            // must hold regardless.
            new StaticGUI("Submenu", 9);
            e.setCancelled(true);
        });
        gui.put(2, item);
        gui.open(steve);
        InventoryView view = steve.getOpenInventory();
        assertEquals("Shop", view.getTitle());
        assertEquals("Buy", view.getTopInventory().getItem(2).getItemMeta().getDisplayName());

        // click returns the event after every handler has run; the action cancelled it, so the
        // stone stays in slot 2.
        assertTrue(steve.click(2).isCancelled());
        assertSame(steve, clicks.get(0).getPlayer());
        assertSame(gui, clicks.get(0).getGui());
        assertSame(item, clicks.get(0).getItem());
    }

    @Test
    void onlyClicksOnItemsWithoutActionAreCancelled() {
        StaticGUI gui = new StaticGUI("Chest", 9);
        gui.put(2, new StaticGUIItem(Material.STONE));
        gui.open(steve);
        // Slot 2 holds an item with no action and its click is cancelled, while empty slot 3 is
        // left uncancelled.
        assertTrue(steve.click(2).isCancelled());
        assertFalse(steve.click(3).isCancelled());
        // Slot 2 of the player's own inventory below
        assertFalse(steve.click(9 + 2).isCancelled());
    }

    @Test
    void guisBuiltBeforeTheirOwnersReactOnlyToThem() {
        StaticGUI first = new StaticGUI("Profile", 9);
        StaticGUI second = new StaticGUI("Profile", 9);
        first.put(0, new StaticGUIItem(Material.STONE));
        second.put(0, new StaticGUIItem(Material.STONE));
        // Both GUIs share a title and size, so only their owners tell them apart.
        first.setOwner(steve);
        second.setOwner(alex);
        first.open(steve);
        assertTrue(steve.click(0).isCancelled());
        // Alex now views first, which steve owns, so alex's click on its item is not cancelled.
        first.open(alex);
        assertFalse(alex.click(0).isCancelled());
    }

    @Test
    void itemsCarryTheirLookAndChangeIt() {
        // The lore list is changed after construction: the item still shows only "a", so it kept
        // its own copy.
        List<String> lore = new ArrayList<>(Collections.singletonList("a"));
        DynamicGUIItem item = new DynamicGUIItem(Material.STONE, "Gem", lore, 3, true);
        lore.add("b");
        ItemStack stack = item.getItemStack();
        ItemMeta meta = stack.getItemMeta();
        assertEquals(Material.STONE, stack.getType());
        assertEquals(3, stack.getAmount());
        assertEquals("Gem", meta.getDisplayName());
        assertEquals(Collections.singletonList("a"), meta.getLore());
        // Level 0 is stored, which CraftMetaItem.addEnchant accepts only when the level
        // restriction is ignored.
        assertEquals(Collections.singletonMap(Enchantment.PROTECTION_ENVIRONMENTAL, 0), meta.getEnchants());
        assertTrue(meta.getItemFlags().contains(ItemFlag.HIDE_ENCHANTS));

        // Each setter returns the same item, so the calls chain.
        assertSame(item, item.setAction(e -> { }).setItemName("Ruby").setItemLore(lore));
        lore.add("c");
        // stack was fetched before the setters yet shows the new name, so the item changes the
        // same ItemStack it handed out.
        assertEquals("Ruby", stack.getItemMeta().getDisplayName());
        // The list held "a" and "b" when it was set; the "c" added afterwards does not reach the
        // item.
        assertEquals(Arrays.asList("a", "b"), stack.getItemMeta().getLore());
    }

    @Test
    void dynamicGuiUpdatesItsViewersUntilTheLastOneCloses() {
        // A one-element array lets the update lambda bump a counter it captures.
        int[] updates = {0};
        DynamicGUI gui = new DynamicGUI("Clock", 9, 100);
        gui.put(0, new DynamicGUIItem(Material.STONE).setUpdateAction(i -> i.setItemName("t" + ++updates[0])));
        gui.open(steve);
        gui.open(alex);
        ticks(3);
        // After three ticks with both players watching, the item has updated twice, so its name
        // reads t2.
        assertEquals("t2", alex.getOpenInventory().getTopInventory().getItem(0).getItemMeta().getDisplayName());
        steve.closeInventory();
        ticks(2);
        alex.closeInventory();
        ticks(2);
        // Only one more update came in the two ticks alex watched alone, and none came after the
        // last viewer closed: 3 in all.
        assertEquals(3, updates[0]);
        gui.open(alex);
        alex.closeInventory();
        gui.open(alex);
        ticks(1);
        // Reopening after a close starts updates again; the single tick brings the count to 4.
        assertEquals(4, updates[0]);
    }

    private static void ticks(int count) {
        for (int tick = 0; tick < count; tick++) {
            server.tick();
        }
    }
}
