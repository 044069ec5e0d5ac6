// Stand-in for Minecraft's ServerPlayerEntity: its world and game mode.
package net.minecraft;

public class class_3222 extends class_1657 {
    private final class_3218 world;

    public class_3222(class_3218 world) { this.world = world; }

    public class_3218 method_51469() { return world; }

    public boolean method_7336(class_1934 mode) {
        if (gameMode == mode) return false;
        gameMode = mode;
        return true;
    }
}
