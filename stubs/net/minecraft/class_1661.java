// Stand-in for Minecraft's PlayerInventory: 36 slots.
package net.minecraft;

import java.util.Arrays;

public class class_1661 {
    /**
     * Only the 36 main slots; the game's inventory also holds armour and off-hand slots.
     */
    public final class_1799[] stacks = new class_1799[36];

    public class_1661() { Arrays.fill(stacks, class_1799.EMPTY); }
    public int method_5439() { return stacks.length; }
    public class_1799 method_5438(int slot) { return stacks[slot]; }
}
