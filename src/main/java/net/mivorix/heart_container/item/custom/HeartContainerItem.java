/*
 * Raises a player's base max health by one heart each time the item is used, up to a configured
 * limit. All effects run on the logical server: below the limit the item adds 2 health to the base
 * value, heals 2 and plays a sound. At or above the limit it grants a status effect instead, and
 * it refuses use while that effect is already active. On the client the method skips straight to
 * the success result.
 */
package net.mivorix.heart_container.item.custom;

import net.mivorix.heart_container.config.HeartContainerConfig;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1324;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5134;

public class HeartContainerItem extends class_1792 {
    public HeartContainerItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        super.method_7836(world, user, hand);
        if (!world.field_9236) {
            // Apply health boost (+1 heart = +2 health)
            class_1324 healthAttr = user.method_5996(class_5134.field_23716);
            // If the player has no such attribute, nothing changes and the item is not consumed.
            if (healthAttr == null) {
                return class_1271.method_22430(user.method_5998(hand));
            }
            double current = healthAttr.method_6201();
            // The limit is in health points; for example, maxHearts 20 gives 40, so a base value
            // of 40 or more takes the at-limit branch.
            double max_health = HeartContainerConfig.INSTANCE.maxHearts * 2;
            if (current >= max_health) {
                // The effect works as a lock: the first use at the limit applies it and consumes
                // the item. Later uses while it lasts fail with a message and keep the item.
                if (user.method_6059(class_1294.field_5898)) {
                    user.method_7353(class_2561.method_43470("You're at max hearts!"), true);
                    return class_1271.method_22431(user.method_5998(hand));
                }
                user.method_6092(new class_1293(class_1294.field_5898, 1200, 2, false, false, true));

            } else {
                // For example, a base of 20 becomes 22, and current health rises by the same 2 so
                // the new heart starts filled.
                healthAttr.method_6192(current + 2.0);
                user.method_6033((float) (user.method_6032() + 2.0));


                // Level-up sound
                world.method_8396(null, user.method_24515(), class_3417.field_14709, class_3419.field_15248, 1.0f, 1.0f);
            }

            // Consume item
            user.method_5998(hand).method_7934(1);
        }
        // Both sides return this success result, after the server has already consumed one item.
        return class_1271.method_29237(user.method_5998(hand), true);
    }
}
