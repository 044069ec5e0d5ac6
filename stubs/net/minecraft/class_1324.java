// Stand-in for Minecraft's EntityAttributeInstance: its base value.
package net.minecraft;

public class class_1324 {
    private double base = 20;

    public double method_6201() { return base; }

    public void method_6192(double base) { this.base = base; }
}
