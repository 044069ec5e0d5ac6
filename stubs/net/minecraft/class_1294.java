// Stand-in for Minecraft's StatusEffects (and StatusEffect).
package net.minecraft;

public class class_1294 {
    public static final class_1294 field_5898 = new class_1294();
    public static final class_1294 field_5907 = new class_1294();
    public static final class_1294 field_5909 = new class_1294();
    public static final class_1294 field_5919 = new class_1294();
    public static final class_1294 field_5914 = new class_1294();
}
