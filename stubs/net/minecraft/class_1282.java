// Stand-in for Minecraft's DamageSource: a type and an attacker.
package net.minecraft;

public record class_1282(class_8111 type, class_1657 attacker) {
    public boolean method_49708(class_8111 key) { return type == key; }

    public boolean method_5530() { return attacker != null && attacker.method_7337(); }
}
