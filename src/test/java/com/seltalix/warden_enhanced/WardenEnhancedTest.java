/*
 * Boots the stubbed server once, which runs WardenEnhanced's initializer, spawns a warden and the
 * shared player and lands five warden hits on that player. The tests read the warden's stats, deal
 * further hits through method_5643, and count the world's block map to see whether a trap was
 * placed. Main.world, its clock and Main.player are shared by all tests, so trap clears the blocks
 * before each check.
 */
package com.seltalix.warden_enhanced;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1657;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.server.Main;
import org.junit.jupiter.api.Test;

class WardenEnhancedTest {
    private static final class_1282 WARDEN_HIT = new class_1282("mob", Main.warden);

    static {
        // Runs once, before any test, so Main.player's health already reflects the five startup
        // hits.
        Main.main(null);
    }

    /**
     * Returns the block count after one hit: 1 means only the pre-placed stone, so nothing was
     * placed; the assert checks that the stone is kept.
     */
    private static int trap(class_1657 player, class_1282 source) {
        Main.world.blocks.clear();
        Main.world.method_8501(player.pos, new class_2246("stone"));
        player.method_5643(source, 1);
        assertEquals(new class_2246("stone"), Main.world.method_8320(player.pos));
        return Main.world.blocks.size();
    }

    @Test
    void wardenIsEmpowered() {
        assertEquals(1000, Main.warden.method_6063());
        assertEquals(1000, Main.warden.health);
        assertEquals(List.of(new class_1293("speed", Integer.MAX_VALUE, 1, false, false),
                new class_1293("strength", Integer.MAX_VALUE, 2, false, false)), Main.warden.effects);
    }

    @Test
    void fifthWardenHitExecutesAndTheCountStartsAgain() {
        // Five hits of 1 leave 15 health without an execution, so 0 shows the fifth hit killed;
        // four more from 20 give 16, so the count restarted.
        assertEquals(0, Main.player.health);
        Main.player.health = 20;
        for (int i = 0; i < 4; i++) {
            Main.player.method_5643(WARDEN_HIT, 1);
        }
        assertEquals(16, Main.player.health);
    }

    @Test
    void wardenHitFillsTheAirAroundThePlayerOncePerCooldown() {
        class_1657 player = new class_1657();
        Main.world.method_8649(player, new class_2338(0, 0, 100));
        assertEquals(125, trap(player, WARDEN_HIT));
        // 2399 ticks after the first trap the hit places nothing; one more tick, 2400 in total,
        // allows it again.
        Main.world.time += 2399;
        assertEquals(1, trap(player, WARDEN_HIT));
        Main.world.time++;
        assertEquals(125, trap(player, WARDEN_HIT));
    }

    @Test
    void sonicBoomTrapsOnlyWithAWardenWithin16Blocks() {
        class_1657 player = new class_1657();
        Main.world.method_8649(player, new class_2338(17, 64, 0));
        // The warden stands at x = 0, so x = 17 gets no trap and x = 16 does.
        assertEquals(1, trap(player, new class_1282("sonic_boom")));
        player.pos = new class_2338(16, 64, 0);
        assertEquals(125, trap(player, new class_1282("sonic_boom")));
    }
}
