/*
 * Adds heart-piece pools to eight vanilla chest loot tables as they load. The listener registered
 * by modifyLootTables() runs once for every loot table. It builds three pools that differ in drop
 * chance and count, and appends some of them to the builder only when the table ID matches one of
 * the constants below; every other table is left unchanged. Call modifyLootTables() once during
 * initialization, because a second call registers another listener and each matching table would
 * get its pools twice.
 */
package net.mivorix.heart_container.util;

import net.fabricmc.fabric.api.loot.v2.LootTableEvents;
import net.mivorix.heart_container.item.ItemRegister;
import net.minecraft.class_141;
import net.minecraft.class_219;
import net.minecraft.class_2960;
import net.minecraft.class_44;
import net.minecraft.class_55;
import net.minecraft.class_5662;
import net.minecraft.class_77;

public class ModLootTableModifiers {
    /**
     * Each constant is matched with equals() against the ID given to the listener.
     */
    private static final class_2960 JUNGLE_TEMPLE_ID = new class_2960("minecraft", "chests/jungle_temple");
    private static final class_2960 VILLAGE_ARMORER_ID = new class_2960("minecraft", "chests/village/village_armorer");
    private static final class_2960 SHIPWRECK_TREASURE_ID = new class_2960("minecraft", "chests/shipwreck_treasure");
    private static final class_2960 RUINED_PORTAL_ID = new class_2960("minecraft", "chests/ruined_portal");
    private static final class_2960 SIMPLE_DUNGEON_ID = new class_2960("minecraft", "chests/simple_dungeon");
    private static final class_2960 IGLOO_CHEST_ID = new class_2960("minecraft", "chests/igloo_chest");
    private static final class_2960 PILLAGER_OUTPOST_ID = new class_2960("minecraft", "chests/pillager_outpost");
    private static final class_2960 WOODLAND_MANSION_ID = new class_2960("minecraft", "chests/woodland_mansion");


    public static void modifyLootTables() {
        // The three builders are created on every table event, even for tables that match no ID.
        // Only one branch runs per event, so each builder is built at most once.
        LootTableEvents.MODIFY.register((resourceManager, lootManager, id, builder, lootTableSource) -> {
            // Pool builders shared by the loot tables below
            class_55.class_56 frequentPool = class_55.method_347()
                    .method_352(class_44.method_32448(1)) // 1 roll per loot generation
                    .method_356(class_219.method_932(0.9f))
                    .method_351(class_77.method_411(ItemRegister.HEART_PIECE))
                    .apply(class_141.method_621(class_5662.method_32462(1, 1)).method_515());

            // Compared with the frequent pool, this one has a lower chance (0.6) but the same
            // count of one piece.
            class_55.class_56 commonPool = class_55.method_347()
                    .method_352(class_44.method_32448(1))
                    .method_356(class_219.method_932(0.6f))
                    .method_351(class_77.method_411(ItemRegister.HEART_PIECE))
                    .apply(class_141.method_621(class_5662.method_32462(1, 1)).method_515());

            // This pool has the lowest chance (0.5) but a count of one to three, so on average it
            // adds 0.5 × 2 = 1 piece per chest.
            class_55.class_56 rarePool = class_55.method_347()
                    .method_352(class_44.method_32448(1))
                    .method_356(class_219.method_932(0.5f))
                    .method_351(class_77.method_411(ItemRegister.HEART_PIECE))
                    .apply(class_141.method_621(class_5662.method_32462(1, 3)).method_515());


            // Add heart pieces to loot tables
            if (JUNGLE_TEMPLE_ID.equals(id)) {
                // With all three pools, the expected count is 0.9 + 0.6 + 1.0 = 2.5 pieces per
                // chest, and the most one chest can hold is 1 + 1 + 3 = 5.
                builder.pool(frequentPool.method_355());
                builder.pool(commonPool.method_355());
                builder.pool(rarePool.method_355());
            } else if (VILLAGE_ARMORER_ID.equals(id)) {
                builder.pool(frequentPool.method_355());
                builder.pool(commonPool.method_355());
                builder.pool(rarePool.method_355());
            } else if (SHIPWRECK_TREASURE_ID.equals(id)) {
                // Without the common pool, the expected count is 0.9 + 1.0 = 1.9 pieces; igloo and
                // outpost chests get the same.
                builder.pool(frequentPool.method_355());
                builder.pool(rarePool.method_355());
            } else if (RUINED_PORTAL_ID.equals(id)) {
                builder.pool(frequentPool.method_355());
                builder.pool(commonPool.method_355());
                builder.pool(rarePool.method_355());
            } else if (SIMPLE_DUNGEON_ID.equals(id)) {
                builder.pool(frequentPool.method_355());
                builder.pool(commonPool.method_355());
                builder.pool(rarePool.method_355());
            } else if (IGLOO_CHEST_ID.equals(id)) {
                builder.pool(frequentPool.method_355());
                builder.pool(rarePool.method_355());
            } else if (PILLAGER_OUTPOST_ID.equals(id)) {
                builder.pool(frequentPool.method_355());
                builder.pool(rarePool.method_355());
            } else if (WOODLAND_MANSION_ID.equals(id)) {
                // This is the only table without the frequent pool, giving an expected 0.6 + 1.0 =
                // 1.6 pieces.
                builder.pool(commonPool.method_355());
                builder.pool(rarePool.method_355());
            }
        });
    }
}
