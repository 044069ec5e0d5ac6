// Stand-in for Minecraft's SoundEvents; its constants are the sounds.
package net.minecraft;

public class class_3417 {
    public static final class_3417 field_14709 = new class_3417();
    public static final class_3417 field_14931 = new class_3417();
}
