// Stand-in for Minecraft's World: block states by position, sounds played, side, key and server.
package net.minecraft;

import java.util.*;

import net.minecraft.server.MinecraftServer;

public class class_1937 {
    public static final class_5321<class_1937> field_25179 = dimension("overworld"), field_25181 = dimension("the_end");

    public final boolean field_9236;
    private final class_5321<class_1937> key;
    private final MinecraftServer server;
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    public final List<class_3417> sounds = new ArrayList<>();

    public class_1937(boolean isClient, class_5321<class_1937> key, MinecraftServer server) {
        this.field_9236 = isClient;
        this.key = key;
        this.server = server;
    }

    private static class_5321<class_1937> dimension(String name) {
        return new class_5321<>(class_2960.method_60655("minecraft", "dimension"), class_2960.method_60655("minecraft", name));
    }

    public class_5321<class_1937> method_27983() { return key; }
    public MinecraftServer method_8503() { return server; }
    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2248.AIR.getDefaultState()); }

    /**
     * Always stores and returns true; the game's setBlockState can refuse a change and also
     * updates neighbours.
     */
    public boolean method_8501(class_2338 pos, class_2680 state) {
        blocks.put(pos, state);
        return true;
    }

    /**
     * Only records the sound, ignoring source, position, category, volume and pitch.
     */
    public void method_43128(class_1657 source, double x, double y, double z, class_3417 sound, class_3419 category, float volume, float pitch) {
        sounds.add(sound);
    }
}
