// Stand-in for Minecraft's DamageTypes (and their keys).
package net.minecraft;

public class class_8111 {
    public static final class_8111 field_42347 = new class_8111();
    public static final class_8111 field_42348 = new class_8111();
}
