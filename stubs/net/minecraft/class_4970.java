// Stand-in for Minecraft's AbstractBlock.
package net.minecraft;

public class class_4970 {
    public void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 block, class_2338 fromPos, boolean notify) {}

    public void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {}

    public static class class_2251 {}
}
