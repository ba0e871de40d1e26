// Stand-in for Minecraft's ItemGroups: the tabs' keys, and building a tab.
package net.minecraft;

import java.util.List;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;

public class class_7706 {
    public static final class_5321<?> field_41060 = tab("tools_and_utilities"), field_40202 = tab("combat");

    private static class_5321<?> tab(String name) {
        return new class_5321<>(class_2960.method_60655("minecraft", "item_group"), class_2960.method_60655("minecraft", name));
    }

    /**
     * Only the Fabric listeners fill the tab here; the game's own tab contents are left out.
     */
    public static List<class_1792> build(class_5321<?> tab) {
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(tab).listeners.forEach(listener -> listener.modifyEntries(entries));
        return entries.items;
    }
}
