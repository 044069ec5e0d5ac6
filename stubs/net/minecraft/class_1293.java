// Stand-in for Minecraft's StatusEffectInstance.
package net.minecraft;

public record class_1293(class_1294 effect, int duration, int amplifier) {
    /**
     * Flags ignored; Minecraft's instance stores ambient and particles.
     */
    public class_1293(class_1294 effect, int duration, int amplifier, boolean ambient, boolean showParticles) {
        this(effect, duration, amplifier);
    }

    public class_1293(class_1294 effect, int duration, int amplifier, boolean ambient, boolean showParticles, boolean showIcon) {
        this(effect, duration, amplifier);
    }

    public class_1294 method_5579() { return effect; }

    public int method_5584() { return duration; }

    public int method_5578() { return amplifier; }
}
