// Stand-in for Minecraft's ItemGroups (and their keys).
package net.minecraft;

public class class_7706 {
    public static final class_7706 field_40197 = new class_7706();
    public static final class_7706 field_41061 = new class_7706();
}
