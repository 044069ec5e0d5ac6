// Stand-in for Fabric API's FabricBlockSettings; keeps nothing.
package net.fabricmc.fabric.api.object.builder.v1.block;

import net.minecraft.*;

public class FabricBlockSettings extends class_4970.class_2251 {
    public static FabricBlockSettings create() { return new FabricBlockSettings(); }

    /**
     * Ignored here; Fabric's sets hardness and resistance.
     */
    public FabricBlockSettings strength(float strength) { return this; }

    public FabricBlockSettings sounds(class_2498 group) { return this; }

    public FabricBlockSettings requiresTool() { return this; }
}
