// Stand-in for Minecraft's Block, with air.
package net.minecraft;

import java.util.Map;

public class class_2248 {
    public static final class_2248 AIR = new class_2248();

    protected class_2680 defaultState = new class_2680(this, Map.of());

    public class_2680 getDefaultState() { return defaultState; }
}
