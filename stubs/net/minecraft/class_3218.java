// Stand-in for Minecraft's ServerWorld: keeps the particles spawned.
package net.minecraft;

public class class_3218 extends class_1937 {
    public class_3218(boolean hardcore) { super(false, hardcore); }

    /**
     * Returns count; Minecraft returns the players reached.
     */
    public int method_14199(class_2398 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        for (int i = 0; i < count; i++) played.add(new Played(particle, x, y, z));
        return count;
    }
}
