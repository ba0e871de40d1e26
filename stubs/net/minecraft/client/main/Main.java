// Stand-in for the game's main class: plays the README example.
package net.minecraft.client.main;

import java.util.List;

import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public class Main {
    /**
     * Unlike the game's entry point, which starts the client, this runs a fixed scenario: list the
     * tabs, print tooltips, ripen crops with a sneaking use, then return from the End and tick
     * once.
     */
    public static void main(String[] args) {
        class_1792 item = class_7923.field_41178.get(class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("from-the-above-uz2fpfpl", "dalmevex")));
        System.out.println("Tools tab: " + class_7706.build(class_7706.field_41060) + "\nCombat tab: " + class_7706.build(class_7706.field_40202));
        class_1799 stack = item.method_7854();
        print("Tooltip", stack.getTooltip(null, class_1836.BASIC));
        print("Advanced tooltip", stack.getTooltip(null, class_1836.ADVANCED));
        class_437.shiftDown = true;
        print("Tooltip with Shift", stack.getTooltip(null, class_1836.BASIC));

        MinecraftServer server = new MinecraftServer();
        class_3218 overworld = new class_3218(server, class_1937.field_25179), end = new class_3218(server, class_1937.field_25181);
        List<class_2338> crops = List.of(new class_2338(3, 0, -4), new class_2338(-10, 2, 10), new class_2338(11, 0, 0));
        crops.forEach(pos -> overworld.method_8501(pos, new class_2302().getDefaultState()));
        class_3222 player = new class_3222(overworld);
        player.sneaking = true;
        System.out.println("\nSneaking right-click at 0 0 0: " + item.method_7836(overworld, player, class_1268.field_5808));
        crops.forEach(pos -> System.out.println("  crop at " + pos + ": age " + overworld.method_8320(pos).get(class_2302.AGE)));
        print("Action bar", player.actionBar);
        print("Chat", player.chat);

        player.world = end;
        player.method_5731(new class_5454(overworld));
        server.tick();
        print("Chat after coming back from the End", player.chat);
        System.out.println("Sounds: " + overworld.sounds + "\nInventory: " + player.method_31548().method_5438(0).method_7909());
    }

    private static void print(String title, List<class_2561> lines) {
        System.out.println("\n" + title + ":");
        lines.forEach(line -> System.out.println("  " + line.getString()));
    }
}
