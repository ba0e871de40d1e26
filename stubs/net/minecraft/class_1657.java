// Stand-in for Minecraft's PlayerEntity: world, position, hands, inventory, drops and messages.
package net.minecraft;

import java.util.*;

import net.minecraft.server.MinecraftServer;

public class class_1657 {
    public class_1937 world;
    public double x, y, z;
    public boolean sneaking;
    public final class_1799[] hands = {class_1799.EMPTY, class_1799.EMPTY};
    private final class_1661 inventory = new class_1661();
    public final List<class_1799> dropped = new ArrayList<>();
    public final List<class_2561> chat = new ArrayList<>(), actionBar = new ArrayList<>();

    public class_1657(class_1937 world) { this.world = world; }
    public class_1937 method_37908() { return world; }
    public MinecraftServer method_5682() { return world.method_8503(); }
    public boolean method_5715() { return sneaking; }
    public class_1799 method_5998(class_1268 hand) { return hands[hand.ordinal()]; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public class_243 method_19538() { return new class_243(x, y, z); }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public class_1661 method_31548() { return inventory; }

    // Puts the stack in the first empty slot; false when there is none.
    public boolean method_7270(class_1799 stack) {
        // indexOf compares by identity with the EMPTY singleton, so any other stack counts as
        // full; the game's giveItemStack also merges into matching stacks.
        int slot = Arrays.asList(inventory.stacks).indexOf(class_1799.EMPTY);
        if (slot >= 0) {
            inventory.stacks[slot] = stack;
        }
        return slot >= 0;
    }

    /**
     * Only records the stack; the game spawns an item entity in the world.
     */
    public void method_7328(class_1799 stack, boolean retainOwnership) { dropped.add(stack); }
    public void method_7353(class_2561 message, boolean overlay) { (overlay ? actionBar : chat).add(message); }
}
