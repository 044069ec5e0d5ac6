/*
 * Mod entry point that registers the items, blocks, event handlers and loot table changes, then
 * hooks Fabric's allow-damage event. Through that hook, a player about to take a lethal hit can be
 * saved by consuming a nearby heartstone.
 */
package net.mivorix.heart_container;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.mivorix.heart_container.block.BlockRegister;
import net.mivorix.heart_container.event.HeartContainerEvents;
import net.mivorix.heart_container.item.ItemRegister;
import net.mivorix.heart_container.util.ModLootTableModifiers;
import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_3222;
import net.minecraft.class_8111;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HeartContainer implements ModInitializer {
    public static final String MOD_ID = "heart_container";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {

        ItemRegister.register();
        BlockRegister.register();

        HeartContainerEvents.register();

        ModLootTableModifiers.modifyLootTables();
        ServerLivingEntityEvents.ALLOW_DAMAGE.register(this::onAllowDamage);

    }

    /**
     * Returning false cancels the damage. Only a player whose method_6032 value minus the damage
     * is 0 or less reaches the heartstone search. For example, 3 minus 5 gives -2, so the search
     * runs, and if it finds a stone the hit is cancelled.
     */
    private boolean onAllowDamage(class_1309 entity, class_1282 source, float amount) {
        if (entity instanceof class_3222 player) {
            // Void damage is never intercepted
            if (source.method_49708(class_8111.field_42347) || source.method_5530()) {
                return true;
            }

            float remainingHealth = player.method_6032() - amount;
            if (remainingHealth > 0) {
                return true;
            }

            // Try to consume a heartstone before death
            return !HeartContainerEvents.tryConsumeHeartstone(player);
        }
        // Non-player entities always take the damage unchanged.
        return true;
    }
}
