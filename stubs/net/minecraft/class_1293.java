// Stand-in for Minecraft's StatusEffectInstance.
package net.minecraft;

public class class_1293 {
    private final class_1294 effect;
    private final int duration;
    private final int amplifier;

    public class_1293(class_1294 effect, int duration, int amplifier, boolean ambient, boolean showParticles) {
        this(effect, duration, amplifier, ambient, showParticles, true);
    }

    public class_1293(class_1294 effect, int duration, int amplifier, boolean ambient, boolean showParticles, boolean showIcon) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public class_1294 method_5579() { return effect; }

    public int method_5584() { return duration; }

    public int method_5578() { return amplifier; }
}
