/*
 * Declares the plain and activated heartstone blocks, both registered through EasyBlock with the
 * same settings (strength 2, the same sound group, tool required). Calling register() loads the
 * class, so both static fields are initialized before register() adds the two blocks to an
 * existing item group.
 */
package net.mivorix.heart_container.block;

import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.mivorix.heart_container.HeartContainer;
import net.mivorix.heart_container.block.custom.ActivatedHeartStone;
import net.mivorix.heart_container.block.custom.HeartStone;
import net.mivorix.mivorix_library.library.EasyBlock;
import net.mivorix.mivorix_library.library.EasyItemGroup;
import net.minecraft.class_1935;
import net.minecraft.class_2248;
import net.minecraft.class_2498;
import net.minecraft.class_7706;

public class BlockRegister {

    public static final class_2248 HEARTSTONE = EasyBlock.register(HeartContainer.MOD_ID, "heartstone",
             new HeartStone(FabricBlockSettings.create()
                    .strength(2f)
                    .sounds(class_2498.field_23265)
                    .requiresTool()
             ));
    /**
     * The death-save search in HeartContainerEvents looks only for this variant and turns a used
     * one back into HEARTSTONE.
     */
    public static final class_2248 ACTIVATED_HEARTSTONE = EasyBlock.register(HeartContainer.MOD_ID, "activated_heartstone",
            new ActivatedHeartStone(FabricBlockSettings.create()
                    .strength(2f)
                    .sounds(class_2498.field_23265)
                    .requiresTool()
            ));


    public static void register(){
        EasyItemGroup.addToExistingGroup(class_7706.field_40197, new class_1935[]{HEARTSTONE, ACTIVATED_HEARTSTONE});
    }
}
