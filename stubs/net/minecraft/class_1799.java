// Stand-in for Minecraft's ItemStack: an item; builds its tooltip.
package net.minecraft;

import java.util.*;

import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;

public class class_1799 {
    public static final class_1799 EMPTY = new class_1799(null);

    private final class_1792 item;

    public class_1799(class_1792 item) { this.item = item; }
    public class_1792 method_7909() { return item; }

    /**
     * Only name, item and callback lines; the game also adds others, such as the advanced id line.
     */
    public List<class_2561> getTooltip(class_1792.class_9635 context, class_1836 type) {
        class_2960 id = item.settings.key.value();
        List<class_2561> lines = new ArrayList<>();
        lines.add(class_2561.method_43471("item." + id.namespace() + "." + id.path()));
        item.method_67187(this, context, new class_10712(), lines::add, type);
        ItemTooltipCallback.EVENT.listeners.forEach(listener -> listener.getTooltip(this, context, type, lines));
        return lines;
    }
}
