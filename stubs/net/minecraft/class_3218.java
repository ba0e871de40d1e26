// Stand-in for Minecraft's ServerWorld: a world its server holds.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    public class_3218(MinecraftServer server, class_5321<class_1937> key) {
        super(false, key, server);
        server.worlds.put(key, this);
    }
}
