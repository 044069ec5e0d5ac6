// Stand-in for Minecraft's UniformLootNumberProvider: min..max inclusive.
package net.minecraft;

public record class_5662(int min, int max) implements class_5658 {
    public static class_5662 method_32462(float min, float max) { return new class_5662(Math.round(min), Math.round(max)); }

    @Override
    public int method_366(class_5819 random) { return min + random.nextInt(max - min + 1); }
}
