// Stand-in for Minecraft's CropBlock: age 0 to 7, mature at 7.
package net.minecraft;

public class class_2302 extends class_2248 {
    public static final class_2758 AGE = new class_2758("age");

    public class_2302() { defaultState = defaultState.method_11657(AGE, 0); }
    public int method_9827() { return 7; }
    public boolean method_9825(class_2680 state) { return state.get(AGE) >= method_9827(); }
}
