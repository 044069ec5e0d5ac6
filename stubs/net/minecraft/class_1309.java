// Stand-in for Minecraft's LivingEntity: health, max health, effects, hands, a position.
package net.minecraft;

import java.util.*;

public class class_1309 {
    private final class_1324 maxHealth = new class_1324();
    private final Map<class_1294, class_1293> effects = new HashMap<>();
    private final class_1799[] hands = new class_1799[2];
    private class_243 pos = new class_243(0, 0, 0);
    private float health = 20;

    public float method_6032() { return health; }

    public void method_6033(float health) { this.health = Math.max(0, Math.min(health, method_6063())); }

    public float method_6063() { return (float) method_26826(class_5134.field_23716); }

    /**
     * Other attributes give null here; Minecraft's players have many more.
     */
    public class_1324 method_5996(class_5134 attribute) { return attribute == class_5134.field_23716 ? maxHealth : null; }

    public double method_26826(class_5134 attribute) {
        class_1293 boost = effects.get(class_1294.field_5914);
        return method_5996(attribute).method_6201() + (boost == null ? 0 : 4 * (boost.method_5578() + 1));
    }

    public boolean method_6059(class_1294 effect) { return effects.containsKey(effect); }

    public boolean method_6092(class_1293 effect) {
        // Overwrites outright; Minecraft's merges the new effect into an existing one.
        effects.put(effect.method_5579(), effect);
        return true;
    }

    public class_1293 method_6112(class_1294 effect) { return effects.get(effect); }

    public class_1799 method_5998(class_1268 hand) { return hands[hand.ordinal()]; }

    public void method_6122(class_1268 hand, class_1799 stack) { hands[hand.ordinal()] = stack; }

    public class_2338 method_24515() {
        return new class_2338((int) Math.floor(pos.field_1352), (int) Math.floor(pos.field_1351), (int) Math.floor(pos.field_1350));
    }

    public class_243 method_19538() { return pos; }

    public void method_5814(double x, double y, double z) { pos = new class_243(x, y, z); }
}
