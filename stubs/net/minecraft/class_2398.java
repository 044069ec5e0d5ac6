// Stand-in for Minecraft's ParticleTypes (and ParticleEffect).
package net.minecraft;

public class class_2398 {
    public static final class_2398 field_11201 = new class_2398();
    public static final class_2398 field_11215 = new class_2398();
}
