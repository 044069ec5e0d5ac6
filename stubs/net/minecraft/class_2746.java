// Stand-in for Minecraft's BooleanProperty (values true, false).
package net.minecraft;

public class class_2746 {
    /**
     * The name is ignored; Minecraft's property keeps it.
     */
    public static class_2746 method_11825(String name) { return new class_2746(); }
}
