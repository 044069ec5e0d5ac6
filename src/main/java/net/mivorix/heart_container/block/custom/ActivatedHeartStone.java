/*
 * Block with a boolean POWERED property that it keeps equal to world.method_49803(pos), checked in
 * two overridden callbacks. The heartstone search counts a block of this type only while POWERED
 * is false.
 */
package net.mivorix.heart_container.block.custom;

import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_4970;

public class ActivatedHeartStone extends class_2248 {

    public static final class_2746 POWERED = class_2746.method_11825("powered");


    public ActivatedHeartStone(class_4970.class_2251 settings) {
        super(settings);
        // New states default to unpowered until one of the callbacks below checks the block's
        // position.
        this.method_9590(this.field_10647.method_11664().method_11657(POWERED, false));
    }


    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(POWERED);
    }

    @Override
    public void method_9612(class_2680 state, class_1937 world, class_2338 pos, class_2248 block, class_2338 fromPos, boolean notify) {
        // The check runs only on the server side. The state is written only when the stored value
        // differs, so an unchanged block causes no write.
        if (!world.field_9236) {
            boolean powered = world.method_49803(pos);
            if (state.method_11654(POWERED) != powered) {
                world.method_8652(pos, state.method_11657(POWERED, powered), 3);
            }
        }
    }
    /**
     * The same sync in the callback that receives the previous state, so POWERED is correct right
     * away, not only after a neighbour changes.
     */
    @Override
    public void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
        if (!world.field_9236) {
            boolean powered = world.method_49803(pos);
            if (state.method_11654(POWERED) != powered) {
                world.method_8652(pos, state.method_11657(POWERED, powered), 3);
            }
        }
    }

}
