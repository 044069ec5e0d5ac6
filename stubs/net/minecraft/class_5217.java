// Stand-in for Minecraft's WorldProperties: the hardcore flag.
package net.minecraft;

public interface class_5217 {
    boolean method_152();
}
