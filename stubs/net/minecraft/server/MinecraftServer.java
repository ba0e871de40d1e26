// Stand-in for Minecraft's MinecraftServer: worlds by key, and tasks a tick runs.
package net.minecraft.server;

import java.util.*;
import java.util.concurrent.Executor;

import net.minecraft.*;

public class MinecraftServer implements Executor {
    public final Map<class_5321<class_1937>, class_3218> worlds = new HashMap<>();
    private final Queue<Runnable> tasks = new ArrayDeque<>();

    public class_3218 method_3847(class_5321<class_1937> key) { return worlds.get(key); }

    @Override
    public void execute(Runnable task) { tasks.add(task); }

    // Runs every queued task, those queued while it runs included.
    public void tick() {
        for (Runnable task; (task = tasks.poll()) != null; ) { task.run(); }
    }
}
