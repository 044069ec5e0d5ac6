// Stand-in for Minecraft's WorldProperties: the hardcore flag.
package net.minecraft;

public class class_5217 {
    private final boolean hardcore;

    class_5217(boolean hardcore) { this.hardcore = hardcore; }

    public boolean method_152() { return hardcore; }
}
