// Stand-in for Minecraft's DamageSource: a damage type and an attacker (or null).
package net.minecraft;

public class class_1282 {
    private final class_5321 type;
    private final class_1657 attacker;

    public class_1282(class_5321 type, class_1657 attacker) {
        this.type = type;
        this.attacker = attacker;
    }

    public boolean method_49708(class_5321 key) { return type == key; }

    public boolean method_5530() { return attacker != null && attacker.method_7337(); }
}
