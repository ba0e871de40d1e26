/*
 * Drives the mod's sword end to end through the stub game: its registration and tabs, its tool
 * values, the sneaking use that ripens crops in a box around the player, its translated tooltip
 * with a Shift-gated story, and the gift handed over after returning from the End. The item,
 * language table and listeners are static and are set up once, when KnotSessionListener launches
 * the mod before this class loads. JUnit builds a new instance per test, so the server, worlds,
 * player and crop state are fresh each time, while the static Shift flag is cleared after each
 * test.
 */
package dalmevex;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class FromTheAboveTest {
    /**
     * Looked up by registry key, so the registration itself is tested; a missing entry would leave
     * null here.
     */
    static final class_1792 ITEM = class_7923.field_41178.get(key("from-the-above-uz2fpfpl", "dalmevex"));
    /**
     * Fixed lines used as anchors: tests find LORE with indexOf and check only what follows it.
     */
    static final String LORE = "\"Blessed by angels from the heavens above\"", HINT = "Hold ⇧ Shift to see creation lore";
    final MinecraftServer server = new MinecraftServer();
    /**
     * Each server world registers itself in the server under its key, so this End counts as loaded
     * for that server.
     */
    final class_3218 world = new class_3218(server, class_1937.field_25179), end = new class_3218(server, class_1937.field_25181);
    final class_3222 player = new class_3222(world);
    /**
     * A crop at age 0; older states are built from it with method_11657, which returns a copy and
     * leaves this state unchanged.
     */
    final class_2680 young = new class_2302().getDefaultState();

    static class_5321<class_1792> key(String namespace, String path) {
        return class_5321.method_29179(class_7924.field_41197, class_2960.method_60655(namespace, path));
    }

    static List<String> tooltip(class_1792 item, class_1836 type) {
        return new class_1799(item).getTooltip(null, type).stream().map(class_2561::getString).toList();
    }

    /**
     * Only for positions holding a crop: air has no age, so get gives null and unboxing it to int
     * throws.
     */
    static int age(class_1937 world, class_2338 pos) {
        return world.method_8320(pos).get(class_2302.AGE);
    }

    /**
     * Puts the player in the source world by hand, moves it to the target, then ticks the server,
     * since the gift is only expected after a tick.
     */
    void teleport(class_1937 from, class_3218 to) {
        player.world = from;
        player.method_5731(new class_5454(to));
        server.tick();
    }

    /**
     * shiftDown is static, so a test that presses Shift would otherwise change the tooltips of
     * later tests.
     */
    @AfterEach
    void releaseShift() {
        class_437.shiftDown = false;
    }

    @Test
    void registersTheSingleStackSwordUnderItsKeyInBothTabs() {
        assertSame(FromTheAbove.FROM_THE_ABOVE_ITEM, ITEM);
        // Boxed values are compared, so the damage and speed must be equal floats and the stack
        // size the int 1.
        assertEquals(List.of(1, class_9886.field_52590, 23f, -2f),
            List.of(ITEM.settings.maxCount, ITEM.settings.material, ITEM.settings.attackDamage, ITEM.settings.attackSpeed));
        // Each build runs the tab's listeners on fresh entries, so one element means the item was
        // added to each tab exactly once.
        assertEquals(List.of(ITEM), class_7706.build(class_7706.field_41060));
        assertEquals(List.of(ITEM), class_7706.build(class_7706.field_40202));
    }

    @Test
    void toolPowers() {
        class_1799 stack = ITEM.method_7854();
        assertSame(ITEM, stack.method_7909());
        assertTrue(ITEM.method_7886(stack));
        // The stub Item answers false and 1.0 here, so true and 1000 show the sword overrides
        // both, for air and a crop alike.
        for (class_2680 state : List.of(class_2248.AIR.getDefaultState(), young)) {
            assertTrue(ITEM.method_58405(stack, state));
            assertEquals(1000f, ITEM.method_58404(stack, state));
        }
    }

    @Test
    void sneakingUseOnTheServerRipensTheImmatureCropsInTheBox() {
        // At z -0.5 the player's block is (0, 0, -1) by flooring; relative to it the inside crops
        // sit 10 off on x and z and 2 on y, while each outside crop passes one limit by a step,
        // e.g. (0, 3, -1) is 3 above.
        player.z = -0.5;
        player.sneaking = true;
        List<class_2338> inside = List.of(new class_2338(10, -2, -11), new class_2338(-10, 2, 9));
        List<class_2338> outside = List.of(new class_2338(11, 0, -1), new class_2338(0, 3, -1), new class_2338(0, 0, -12));
        inside.forEach(pos -> world.method_8501(pos, young.method_11657(class_2302.AGE, 3)));
        outside.forEach(pos -> world.method_8501(pos, young));
        class_2680 ripe = young.method_11657(class_2302.AGE, 7);
        // Mature and inside the box: it must stay the same state and not be counted, so the
        // message says 2 crops, not 3.
        world.method_8501(new class_2338(0, 0, 0), ripe);

        assertEquals(class_1269.field_5812, ITEM.method_7836(world, player, class_1268.field_5808));
        inside.forEach(pos -> assertEquals(7, age(world, pos)));
        outside.forEach(pos -> assertEquals(0, age(world, pos)));
        assertSame(ripe, world.method_8320(new class_2338(0, 0, 0)));
        assertEquals("Grew 2 crops instantly!", player.chat.get(0).getString());
        assertEquals("Crops blessed by divine power!", player.actionBar.get(0).getString());
        // Exactly one sound for the whole use, not one per crop.
        assertEquals(List.of(class_3417.field_17609), world.sounds);
    }

    @Test
    void onTheClientNothingChangesAPlainUsePassesAndNoCropIsTold() {
        class_2338 pos = new class_2338(2, 0, 2);
        // A client world with no server; the use still answers SUCCESS there but must change
        // nothing.
        class_1937 client = new class_1937(true, class_1937.field_25179, null);
        client.method_8501(pos, young);
        player.sneaking = true;
        assertEquals(class_1269.field_5812, ITEM.method_7836(client, player, class_1268.field_5808));
        assertEquals(0, age(client, pos));
        assertTrue(client.sounds.isEmpty() && player.chat.isEmpty() && player.actionBar.isEmpty());

        player.sneaking = false;
        assertEquals(class_1269.field_5811, ITEM.method_7836(world, player, class_1268.field_5808));
        assertTrue(player.chat.isEmpty());
        player.sneaking = true;
        // No crops were placed in this world, so every position reads as air and the empty-area
        // message is sent.
        ITEM.method_7836(world, player, class_1268.field_5808);
        assertEquals("No crops found to grow in the area.", player.chat.get(0).getString());
    }

    @Test
    void tooltipIsTranslatedWithTheHintBelowTheLoreAndAdvancedAddsIdAndOrigin() {
        List<String> basic = tooltip(ITEM, class_1836.BASIC);
        assertEquals(List.of("From The Above", "A divine tool sent down from the heavens"), basic.subList(0, 2));
        // From the lore to the end, a basic tooltip is the lore, a blank line and the Shift hint.
        assertEquals(List.of(LORE, "", HINT), basic.subList(basic.indexOf(LORE), basic.size()));
        List<String> advanced = tooltip(ITEM, class_1836.ADVANCED);
        // Advanced adds a blank line, the id and the origin after the hint.
        assertEquals(List.of(LORE, "", HINT, "", "Divine Tool ID: dalmevex", "Origin: End Portal Blessing"),
            advanced.subList(advanced.indexOf(LORE), advanced.size()));
    }

    @Test
    void withShiftTheStoryIsAppendedInsteadOfTheHintAndOtherItemsAreLeftAlone() {
        class_437.shiftDown = true;
        List<String> lines = tooltip(ITEM, class_1836.BASIC);
        assertEquals(List.of(LORE, "", "═══ Divine Origin ═══"), lines.subList(lines.indexOf(LORE), lines.indexOf(LORE) + 3));
        assertEquals("Its power knows no earthly bounds.", lines.get(lines.size() - 1));
        assertFalse(lines.contains(HINT));
        // An unregistered stick keeps its raw key, since only the mod's language file was loaded,
        // and the mod's tooltip listener must add nothing to it.
        class_1792 stick = new class_1792(new class_1792.class_1793().method_63686(key("minecraft", "stick")));
        assertEquals(List.of("item.minecraft.stick"), tooltip(stick, class_1836.BASIC));
    }

    @Test
    void returningFromTheEndMeetsTheAngelsOnce() {
        player.world = end;
        player.method_5731(new class_5454(world));
        assertTrue(player.chat.isEmpty());
        server.tick();
        // The received line is the sixth chat message; the five before it are not checked.
        assertEquals("✦ You have received: From The Above ✦", player.chat.get(5).getString());
        assertSame(ITEM, player.method_31548().method_5438(0).method_7909());
        assertEquals(List.of(class_3417.field_17265, class_3417.field_15119), world.sounds);

        // A second return from the End adds no message and no second sword, so the gift is
        // expected only once for this player.
        teleport(end, world);
        assertEquals(6, player.chat.size());
        assertSame(class_1799.EMPTY, player.method_31548().method_5438(1));
    }

    @Test
    void aFullInventoryDropsTheAngelsGift() {
        // new class_1799(null) makes distinct stacks, not the EMPTY singleton, so the slot search,
        // which compares by identity, finds no free slot and the gift must be dropped.
        Arrays.fill(player.method_31548().stacks, new class_1799(null));
        teleport(end, world);
        assertSame(ITEM, player.dropped.get(0).method_7909());
    }

    @Test
    void noAngelsOnOtherTeleportsOrWithoutALoadedEnd() {
        teleport(world, end);
        // This source world has the End key but belongs to a fresh server in which no world was
        // registered, since only class_3218 registers itself, so no gift follows.
        teleport(new class_1937(false, class_1937.field_25181, new MinecraftServer()), world);
        assertTrue(player.chat.isEmpty() && world.sounds.isEmpty());
        assertSame(class_1799.EMPTY, player.method_31548().method_5438(0));
    }
}
