/*
 * Wires player lifecycle events around a heart value kept in the field_23716 attribute: a copy on
 * respawn with an optional death penalty, a one-time starting amount on first join, a game-mode
 * switch after death at the 2.0 floor, and config reloads. tryConsumeHeartstone is called from the
 * damage hook in HeartContainer. It finds the nearest unpowered activated heartstone, and
 * consumeHeartstone reverts that block and applies the revival.
 */
package net.mivorix.heart_container.event;

import java.util.Objects;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.mivorix.heart_container.block.BlockRegister;
import net.mivorix.heart_container.block.custom.ActivatedHeartStone;
import net.mivorix.heart_container.config.HeartContainerConfig;
import net.mivorix.heart_container.interfaces.HeartData;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1324;
import net.minecraft.class_1934;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5134;

public class HeartContainerEvents {

    public static void register() {

        // Both casts assume the player objects implement HeartData; otherwise they throw
        // ClassCastException.
        ServerPlayerEvents.COPY_FROM.register((oldPlayer, newPlayer, alive) -> {
            HeartData oldData = (HeartData) oldPlayer;
            HeartData newData = (HeartData) newPlayer;

            // Carrying the flag over stops the join handler from resetting a respawned player to
            // the starting amount.
            newData.heartmod$setStartingHearts(oldData.heartmod$hasStartingHearts());

            double oldMax = oldPlayer.method_5996(class_5134.field_23716).method_6201();


            // The penalty applies only when the copy follows a death. With the penalty disabled,
            // the value carries over unchanged.
            if (!alive) {
                oldMax = applyDeathPenalty(oldPlayer, oldMax);
            }
            // Unlike the join handler, this throws NullPointerException if the new player lacks
            // the attribute.
            Objects.requireNonNull(newPlayer.method_5996(class_5134.field_23716)).method_6192(oldMax);
        });

        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            // The config gives whole hearts, and the attribute counts halves, so 10 becomes 20.
            int STARTING_HP = HeartContainerConfig.INSTANCE.startingHearts * 2;
            class_3222 player = handler.method_32311();
            HeartData data = (HeartData) player;
            if (!data.heartmod$hasStartingHearts()) {
                class_1324 attribute = player.method_5996(class_5134.field_23716);
                if (attribute != null) {
                    attribute.method_6192(STARTING_HP);
                    // Health is set to the same value so the player starts full.
                    player.method_6033(STARTING_HP);
                }
                // The flag is set even when the attribute is null, so that player never gets
                // another attempt.
                data.heartmod$setStartingHearts(true); // mark that they've received their hearts
            }
        });

        ServerPlayerEvents.AFTER_RESPAWN.register((oldPlayer, newPlayer, alive) -> {
            if (!alive && HeartContainerConfig.INSTANCE.enableHardcoreDeathPenalty) {
                // This reads the old player's value from before the penalty, so the switch happens
                // only when the player died while already at the 2.0 floor; the comparison is an
                // exact equality.
                if (oldPlayer.method_26826(class_5134.field_23716) == 2) {
                    newPlayer.method_7336(class_1934.field_9219);
                }
            }
        });

        ServerLifecycleEvents.SERVER_STARTED.register(server -> {
            HeartContainerConfig.load(); // Reload config values
        });
        ClientPlayConnectionEvents.JOIN.register((handler, sender, client) -> {
            HeartContainerConfig.load(); // Reload config values
        });



    }

    /**
     * Returns the new attribute value. For example, oldMax 20 with a deathPenaltyAmount of 3 gives
     * max(20 - 6, 2) = 14, while oldMax 5 gives 2.
     */
    private static double applyDeathPenalty(class_3222 player, double oldMax) {
        if (!HeartContainerConfig.INSTANCE.enableDeathPenalty) return oldMax;

        class_1324 attribute = player.method_5996(class_5134.field_23716);
        if (attribute == null) return oldMax;

        double penalty = HeartContainerConfig.INSTANCE.deathPenaltyAmount * 2;
        double newHP = Math.max(oldMax - penalty, 2.0); // minimum 1 heart

        // Send a message to the player unless the world is hardcore
        boolean hardcore = player.method_51469().method_8401().method_152();
        if (!hardcore) {
            System.out.println(oldMax);
            // The int cast binds before the division: 20 - 14 = 6 shows 3, while 5 - 2 = 3 shows
            // 1. Values above 2 up to 4 show "last heart", and a value of 2 shows nothing.
            if (oldMax > 4.0) {
                player.method_7353(class_2561.method_43470("You lost "+ (int) (oldMax - newHP) / 2 +" hearts due to death!"), true);
            }else if (oldMax <=4.0 && oldMax >2.0){
                player.method_7353(class_2561.method_43470("last heart"), true);
            }
        }

        return newHP;
    }

    /**
     * Scans a cube from -32 to 32 on each axis around the player's block, 65 × 65 × 65 = 274,625
     * reads. It keeps the lowest squared distance; because the comparison is strict, a tie keeps
     * the first match in x, then y, then z order.
     */
    public static boolean tryConsumeHeartstone(class_3222 player) {

        class_3218 world = player.method_51469();
        class_2338 playerPos = player.method_24515();
        int radius = 32;

        class_2338 closest = null;
        double closestDistanceSq = Double.MAX_VALUE;
        // One mutable position is reused for every probe, so the winner is stored through
        // method_10062 instead of holding the mutable itself.
        class_2338.class_2339 mutable = new class_2338.class_2339();

        for (int x = -radius; x <= radius; x++) {
            for (int y = -radius; y <= radius; y++) {
                for (int z = -radius; z <= radius; z++) {
                    mutable.method_10103(playerPos.method_10263() + x, playerPos.method_10264() + y, playerPos.method_10260() + z);

                    class_2680 state = world.method_8320(mutable);
                    // Only unpowered activated heartstones count
                    if (state.method_26204() == BlockRegister.ACTIVATED_HEARTSTONE && !state.method_11654(ActivatedHeartStone.POWERED)) {
                        double distSq = mutable.method_10262(playerPos);
                        if (distSq < closestDistanceSq) {
                            closestDistanceSq = distSq;
                            closest = mutable.method_10062();
                        }
                    }
                }
            }
        }

        // Returning false leaves the lethal damage in place in HeartContainer's hook.
        if (closest == null) return false;

        consumeHeartstone(world, closest, player);
        return true;
    }

    /**
     * Reverting the block to the plain HEARTSTONE means this stone cannot save anyone again until
     * it is an activated heartstone once more.
     */
    private static void consumeHeartstone(class_3218 world, class_2338 pos, class_3222 player) {
        // Turn the activated heartstone back into a plain one
        world.method_8501(pos, BlockRegister.HEARTSTONE.method_9564());

        // Apply revival effects
        player.method_6033(1.0f); // 0.5 hearts
        // Three effects with durations 40, 160 and 10 and amplifiers 4, 1 and 5.
        player.method_6092(new class_1293(class_1294.field_5907, 40, 4, false, false));
        player.method_6092(new class_1293(class_1294.field_5909, 160, 1, false, false));
        player.method_6092(new class_1293(class_1294.field_5919, 10, 5, false, false));

        // Play sounds at the block and at the player
        world.method_8396(null, pos, class_3417.field_14931, class_3419.field_15245, 1.0f, 1.0f);
        // The second sound plays at the player's block position, not at the stone.
        world.method_8396(null, player.method_24515(), class_3417.field_14709, class_3419.field_15248, 1.0f, 1.0f);

// === Spawn particles on the block ===
        double cx = pos.method_10263() + 0.5;
        // The centre of the block's top face.
        double cy = pos.method_10264() + 1.0;
        double cz = pos.method_10260() + 0.5;

        int blockParticles = 8;
        for (int i = 0; i < blockParticles; i++) {
            // Eight points 45 degrees apart on a ring of random radius 0.5 to 1.0, each 0.03
            // higher than the last (0 to 0.21).
            double angle = 2 * Math.PI * i / blockParticles;
            double radius = 0.5 + world.field_9229.method_43058() * 0.5;
            double x = cx + Math.cos(angle) * radius;
            double y = cy + i * 0.03;
            double z = cz + Math.sin(angle) * radius;
            double velocityY = 0.02 + world.field_9229.method_43058() * 0.02;

            // Each point spawns one of each of two particle types with a random upward value of
            // 0.02 to 0.04.
            world.method_14199(class_2398.field_11201, x, y, z, 1, 0, velocityY, 0, 0.01);
            world.method_14199(class_2398.field_11215, x, y, z, 1, 0, velocityY, 0, 0.01);
        }

// === Spawn particles around the player ===
        class_243 playerPos = player.method_19538();
        // Four points 90 degrees apart, radius 0.3 to 0.5, starting 0.5 above the player and
        // rising 0.05 per point.
        int playerParticles = 4; // Half of the block particles
        for (int i = 0; i < playerParticles; i++) {
            double angle = 2 * Math.PI * i / playerParticles;
            double radius = 0.3 + world.field_9229.method_43058() * 0.2; // start closer
            double x = playerPos.field_1352 + Math.cos(angle) * radius;
            double y = playerPos.field_1351 + 0.5 + i * 0.05;
            double z = playerPos.field_1350 + Math.sin(angle) * radius;
            double velocityY = 0.02 + world.field_9229.method_43058() * 0.02; // slow upward drift

            world.method_14199(class_2398.field_11201, x, y, z, 1, 0, velocityY, 0, 0.01);
            world.method_14199(class_2398.field_11215, x, y, z, 1, 0, velocityY, 0, 0.01);
        }

    }
}
