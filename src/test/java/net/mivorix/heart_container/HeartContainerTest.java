/*
 * Drives the mod by firing the Fabric events its listeners use, after Launcher.load() has run once
 * for the class, and then checks registries, players, worlds and loot builders. respawn() hands a
 * fresh class_3222 to COPY_FROM and then AFTER_RESPAWN, so what that player keeps is what the
 * listeners give it. Tests share the static HeartContainerConfig.INSTANCE and the config file, and
 * both are reset after every test.
 */
package net.mivorix.heart_container;

import static net.minecraft.class_1268.field_5808;
import static net.minecraft.class_1269.*;
import static net.minecraft.class_1294.*;
import static net.minecraft.class_2246.*;
import static net.minecraft.class_8111.*;
import static net.mivorix.heart_container.block.BlockRegister.*;
import static net.mivorix.heart_container.block.custom.ActivatedHeartStone.POWERED;
import static net.mivorix.heart_container.config.HeartContainerConfig.INSTANCE;
import static net.mivorix.heart_container.item.ItemRegister.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.entity.event.v1.*;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.itemgroup.v1.*;
import net.fabricmc.fabric.api.loot.v2.LootTableEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.mivorix.heart_container.config.HeartContainerConfig;
import net.mivorix.heart_container.interfaces.HeartData;
import net.minecraft.*;
import net.minecraft.class_1657.Message;
import net.minecraft.class_1937.Played;
import org.junit.jupiter.api.*;
import standin.Launcher;

class HeartContainerTest {
    static final Path CONFIG = Path.of("config", "heart_container.json");
    final class_3218 world = new class_3218(false);

    @BeforeAll
    static void load() throws Exception {
        Launcher.load();
    }

    @AfterEach
    void restoreConfig() throws Exception {
        // configIsWrittenWhenMissingAndReloaded also needs this, because it expects load() to find
        // no file and write one.
        Files.deleteIfExists(CONFIG);
        INSTANCE = new HeartContainerConfig();
    }

    // A player holding 3 heart containers
    class_3222 player(class_3218 world, double maxHealth) {
        class_3222 player = new class_3222(world);
        // The max-health base is the value the mod reads and changes; at two points per heart, 20
        // is ten hearts.
        player.method_5996(class_5134.field_23716).method_6192(maxHealth);
        player.method_6122(field_5808, new class_1799(HEART_CONTAINER, 3));
        return player;
    }

    class_1269 use(class_1937 world, class_3222 player) {
        return HEART_CONTAINER.method_7836(world, player, field_5808).method_5467();
    }

    void join(class_3222 player) {
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(new class_3244(player), null, null);
    }

    // Death (alive false) or dimension change: COPY_FROM, then AFTER_RESPAWN
    class_3222 respawn(class_3222 old, boolean alive) {
        class_3222 fresh = new class_3222(old.method_51469());
        ServerPlayerEvents.COPY_FROM.invoker().copyFromPlayer(old, fresh, alive);
        ServerPlayerEvents.AFTER_RESPAWN.invoker().afterRespawn(old, fresh, alive);
        return fresh;
    }

    void assertDeath(class_3218 world, double maxHealth, double newMaxHealth, String... messages) {
        class_3222 old = player(world, maxHealth);
        // Max health is read from the fresh player but messages from the old one, the one that
        // died; passing no messages expects none.
        assertEquals(newMaxHealth, respawn(old, false).method_6063());
        assertEquals(Stream.of(messages).map(text -> new Message(text, true)).toList(), old.messages);
    }

    boolean hit(class_1309 entity, class_8111 type, class_1657 attacker, float amount) {
        // False as soon as a listener cancels the damage, true when all allow it.
        return ServerLivingEntityEvents.ALLOW_DAMAGE.invoker().allowDamage(entity, new class_1282(type, attacker), amount);
    }

    class_2680 place(class_1937 world, class_2248 block, int x, int y, int z) {
        world.method_8501(new class_2338(x, y, z), block.method_9564());
        // Reads back the origin, not x, y, z, so placing a block beside the stone shows how the
        // stone reacted.
        return world.method_8320(new class_2338(0, 0, 0));
    }

    List<class_1792> tab(class_7706 group) {
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(group).invoker().modifyEntries(entries);
        return entries.items;
    }

    List<class_55> loot(String table) {
        class_52.class_53 builder = new class_52.class_53();
        // Each call starts from an empty builder, so pools from earlier calls never pile up.
        LootTableEvents.MODIFY.invoker().modifyLootTable(null, null, new class_2960("minecraft", "chests/" + table), builder, null);
        return builder.pools;
    }

    @Test
    void loadRegistersItemsBlocksAndTabsAndWeavesThePlayer() {
        class_2378<class_1792> items = class_7923.field_41178;
        assertEquals(1, items.method_10223(new class_2960("heart_container", "heart_container")).method_7882());
        assertEquals(64, items.method_10223(new class_2960("heart_container", "heart_piece")).method_7882());
        for (String name : List.of("heartstone", "activated_heartstone")) {
            class_2960 id = new class_2960("heart_container", name);
            assertSame(items.method_10223(id), class_7923.field_41175.method_10223(id).method_8389());
        }
        assertEquals(List.of(HEART_PIECE, HEART_CONTAINER), tab(class_7706.field_41061));
        assertEquals(List.of(HEARTSTONE.method_8389(), ACTIVATED_HEARTSTONE.method_8389()), tab(class_7706.field_40197));
        assertInstanceOf(HeartData.class, new class_3222(world));
    }

    @Test
    void configIsWrittenWhenMissingAndReloaded() throws Exception {
        HeartContainerConfig.load();
        // No file exists yet, so load() writes the defaults, including the penalty amount 3.
        assertTrue(Files.readString(CONFIG).contains("\"deathPenaltyAmount\": 3"));
        Files.writeString(CONFIG, "{\"startingHearts\": 5}");
        // The server-start reload keeps keys absent from the file at their defaults, so maxHearts
        // stays 20.
        ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(null);
        assertEquals(List.of(5, 20), List.of(INSTANCE.startingHearts, INSTANCE.maxHearts));
        Files.writeString(CONFIG, "{\"startingHearts\": 7}");
        ClientPlayConnectionEvents.JOIN.invoker().onPlayReady(null, null, null);
        assertEquals(7, INSTANCE.startingHearts);
    }

    @Test
    void startingHeartsAreGivenOnceAndSavedWithThePlayer() {
        INSTANCE.startingHearts = 5;
        class_3222 player = new class_3222(world);
        join(player);
        // 5 starting hearts give 10 max health and 10 health, two points per heart.
        assertEquals(List.of(10f, 10f), List.of(player.method_6063(), player.method_6032()));
        class_2487 nbt = new class_2487();
        player.method_5652(nbt);
        class_3222 loaded = new class_3222(world);
        loaded.method_5749(nbt);
        join(loaded);
        // The saved tag carries the given flag, so the second join leaves the default 20 alone.
        assertEquals(20, loaded.method_6063());
        assertTrue(((HeartData) respawn(loaded, false)).heartmod$hasStartingHearts());
    }

    @Test
    void heartContainerAddsAHeartBelowTheCap() {
        class_3222 player = player(world, 20);
        // Below the cap one use adds a heart: max health and health both go from 20 to 22, one of
        // the 3 containers is spent and one sound plays at the origin.
        assertEquals(field_5812, use(world, player));
        assertEquals(List.of(22f, 22f), List.of(player.method_6063(), player.method_6032()));
        assertEquals(2, player.method_5998(field_5808).method_7947());
        assertEquals(List.of(new Played(class_3417.field_14709, 0, 0, 0)), world.played);
    }

    @Test
    void heartContainerAtTheCapOnClientOrWithoutAttribute() {
        class_3222 player = player(world, 40);
        // At 40, the default cap of 20 hearts, the first use gives field_5898 at amplifier 2 for
        // 1200 ticks and the second fails with the message; one container is spent in all.
        assertEquals(field_5812, use(world, player));
        assertEquals(List.of(2, 1200), List.of(player.method_6112(field_5898).method_5578(), player.method_6112(field_5898).method_5584()));
        assertEquals(field_5814, use(world, player));
        assertEquals(List.of(new Message("You're at max hearts!", true)), player.messages);
        assertEquals(2, player.method_5998(field_5808).method_7947());
        player = player(world, 20);
        // On a client world (first argument true) the use reports field_5812 but changes neither
        // max health nor the stack.
        assertEquals(field_5812, use(new class_1937(true, false), player));
        assertEquals(List.of(20f, 3), List.of(player.method_6063(), player.method_5998(field_5808).method_7947()));
        class_3222 noAttribute = new class_3222(world) {
            @Override
            public class_1324 method_5996(class_5134 attribute) { return null; }
        };
        noAttribute.method_6122(field_5808, new class_1799(HEART_CONTAINER, 1));
        // With no max-health attribute the use passes as field_5811.
        assertEquals(field_5811, use(world, noAttribute));
    }

    @Test
    void deathCostsHeartsDownToOneAndSparesDimensionChanges() {
        // Three hearts are six points, so 20 becomes 14.
        assertDeath(world, 20, 14, "You lost 3 hearts due to death!");
        // At 4 the loss stops at one heart, 2 points, with its own message; at 2 nothing is lost
        // or said.
        assertDeath(world, 4, 2, "last heart");
        assertDeath(world, 2, 2);
        assertDeath(new class_3218(true), 20, 14);
        assertEquals(20, respawn(player(world, 20), true).method_6063());
        class_3222 boosted = player(world, 20);
        boosted.method_6092(new class_1293(field_5914, 1, 0));
        // field_5914 at amplifier 0 lifts the value to 24, yet the fresh player gets 14: the 6
        // points come off the base 20, not off 24.
        assertEquals(14, respawn(boosted, false).method_6063());
        INSTANCE.enableDeathPenalty = false;
        assertDeath(world, 20, 20);
    }

    @Test
    void hardcorePenaltyMakesAOneHeartDeathASpectator() {
        INSTANCE.enableHardcoreDeathPenalty = true;
        // Only a death at one heart (2 max health) with the flag on puts the fresh player in game
        // mode field_9219; 4 max health, surviving or the flag off do not.
        assertTrue(respawn(player(world, 2), false).method_7325());
        assertFalse(respawn(player(world, 4), false).method_7325());
        assertFalse(respawn(player(world, 2), true).method_7325());
        INSTANCE.enableHardcoreDeathPenalty = false;
        assertFalse(respawn(player(world, 2), false).method_7325());
    }

    // The stone at 0, 0, 0
    @Test
    void activatedHeartstoneFollowsRedstonePower() {
        place(world, field_10002, 1, 0, 0);
        // The stone reads its power when it is added, and field_10002 already sits at 1, 0, 0.
        assertTrue(place(world, ACTIVATED_HEARTSTONE, 0, 0, 0).method_11654(POWERED));
        // Replacing that neighbour with field_10124 clears POWERED through the neighbour update;
        // field_10002 placed above sets it again.
        assertFalse(place(world, field_10124, 1, 0, 0).method_11654(POWERED));
        assertTrue(place(world, field_10002, 0, 1, 0).method_11654(POWERED));
        class_1937 client = new class_1937(true, false);
        place(client, field_10002, 1, 0, 0);
        assertFalse(place(client, ACTIVATED_HEARTSTONE, 0, 0, 0).method_11654(POWERED));
    }

    @Test
    void nearestActivatedHeartstoneSavesALethalHitOnce() {
        class_3222 player = player(world, 20);
        // Block 0, 0, 3: squared distance 9 to the origin stone and 49 to the one at 0, 0, 10, so
        // the origin stone is used first.
        player.method_5814(0.5, 0, 3.5);
        player.method_6033(6);
        place(world, ACTIVATED_HEARTSTONE, 0, 0, 10);
        place(world, ACTIVATED_HEARTSTONE, 0, 0, 0);
        // 6 damage at 6 health would kill, so the hit is cancelled, the used stone turns into
        // HEARTSTONE and health becomes 1.
        assertFalse(hit(player, field_42348, null, 6));
        assertSame(HEARTSTONE, world.method_8320(new class_2338(0, 0, 0)).method_26204());
        assertEquals(1, player.method_6032());
        // Duration then amplifier: field_5907 40 and 4, field_5909 160 and 1, field_5919 10 and 5.
        assertEquals(List.of(40, 4, 160, 1, 10, 5), Stream.of(field_5907, field_5909, field_5919).map(player::method_6112)
                .flatMap(effect -> Stream.of(effect.method_5584(), effect.method_5578())).toList());
        // A sound at the stone, then one at the player's block; 26 entries are recorded in all.
        assertEquals(List.of(new Played(class_3417.field_14931, 0, 0, 0), new Played(class_3417.field_14709, 0, 0, 3)), world.played.subList(0, 2));
        assertEquals(26, world.played.size());
        // Each stone saves one hit
        assertFalse(hit(player, field_42348, null, 6));
        // The stone at 0, 0, 10 took the second hit, so none is left for this one.
        assertTrue(hit(player, field_42348, null, 6));
    }

    @Test
    void heartstoneIgnoresSafeVoidAndCreativeHitsAndPoweredOrFarStones() {
        class_3222 player = player(world, 20), creative = new class_3222(world);
        player.method_6033(6);
        creative.method_7336(class_1934.field_9220);
        place(world, ACTIVATED_HEARTSTONE, 0, 0, 33);
        place(world, field_10002, 2, 0, 0);
        place(world, ACTIVATED_HEARTSTONE, 1, 0, 0);
        // The stone at 0, 0, 33 is not used, and the one at 1, 0, 0 sits beside field_10002 and is
        // powered, so the lethal hit goes through.
        assertTrue(hit(player, field_42348, null, 6));
        // The new origin stone is unpowered, because its neighbour at 1, 0, 0 is a stone, not
        // field_10002.
        place(world, ACTIVATED_HEARTSTONE, 0, 0, 0);
        assertTrue(hit(player, field_42348, null, 5));
        // field_42347 hits, and hits from an attacker in game mode field_9220, go through even at
        // 6.
        assertTrue(hit(player, field_42347, null, 6));
        assertTrue(hit(player, field_42348, creative, 6));
        assertTrue(hit(new class_1309(), field_42348, null, 20));
        assertSame(ACTIVATED_HEARTSTONE, world.method_8320(new class_2338(0, 0, 0)).method_26204());
    }

    @Test
    void chestLootGetsHeartPieces() {
        Map.of("jungle_temple", 3, "village/village_armorer", 3, "ruined_portal", 3, "simple_dungeon", 3, "shipwreck_treasure", 2,
                "igloo_chest", 2, "pillager_outpost", 2, "woodland_mansion", 2, "end_city_treasure", 0)
                .forEach((table, pools) -> assertEquals(pools, loot(table).size(), table));
        // One seeded random serves all 200 chests, so the totals vary between chests yet the run
        // repeats.
        class_5819 random = new class_5819(1);
        Set<Integer> pieces = new TreeSet<>();
        for (int chest = 0; chest < 200; chest++) {
            List<class_1799> stacks = new ArrayList<>();
            loot("jungle_temple").forEach(pool -> pool.method_341(stacks::add, random));
            assertTrue(stacks.stream().allMatch(stack -> stack.method_7909() == HEART_PIECE));
            pieces.add(stacks.stream().mapToInt(class_1799::method_7947).sum());
        }
        assertEquals(Set.of(0, 1, 2, 3, 4, 5), pieces);
    }
}
