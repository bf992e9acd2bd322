/*
 * Registers Fabric server hooks around class_7260 entities. On load, each one gets an attribute
 * set to 1000 and two endless effects. Three ALLOW_DAMAGE listeners then react to its hits: one
 * counts hits per target in hitCountMap and deals a finishing hit on the fifth, and the other two
 * call trapPlayer, which fills the air around a player at most once per cooldown tracked in
 * lastTrapTime. AFTER_DEATH clears a dead entity's count, so both UUID-keyed maps are state shared
 * across separate event callbacks.
 */
package com.seltalix.warden_enhanced;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1324;
import net.minecraft.class_1657;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_3218;
import net.minecraft.class_5134;
import net.minecraft.class_7260;
import net.minecraft.class_7924;
import net.minecraft.class_8111;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class WardenEnhanced implements ModInitializer {
    public static final String MOD_ID = "warden_enhanced";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Last trap time per player UUID, taken from method_8510 and compared against TRAP_COOLDOWN in
     * trapPlayer.
     */
    private static final Map<UUID, Long> lastTrapTime = new ConcurrentHashMap<>();
    private static final long TRAP_COOLDOWN = 2400L;
    /**
     * Cube edge length; trapPlayer uses half = 5 / 2 = 2, so offsets run from -2 to 2, giving 5 x
     * 5 x 5 = 125 positions.
     */
    private static final int TRAP_SIZE = 5;

    /**
     * Hits by a class_7260 per target UUID, cleared on the fifth hit or on the target's death.
     */
    private static final Map<UUID, Integer> hitCountMap = new ConcurrentHashMap<>();

    @Override
    public void onInitialize() {
        LOGGER.info("坚守者强化模组已加载！");

        ServerEntityEvents.ENTITY_LOAD.register((entity, world) -> {
            if (entity instanceof class_7260 warden) {
                class_1324 healthAttr = warden.method_5996(class_5134.field_23716);
                // The 1000 is applied only when method_5996 returns an attribute; the effects
                // below are added either way.
                if (healthAttr != null) {
                    healthAttr.method_6192(1000.0D);
                    warden.method_6033(1000.0F);
                    LOGGER.info("坚守者: 生命值 → 1000");
                }
                // A duration of Integer.MAX_VALUE makes the effects effectively endless;
                // amplifiers 1 and 2 match the levels II and III named in the log below.
                warden.method_6092(new class_1293(class_1294.field_5904, Integer.MAX_VALUE, 1, false, false));
                warden.method_6092(new class_1293(class_1294.field_5910, Integer.MAX_VALUE, 2, false, false));
                LOGGER.info("坚守者获得速度 II + 力量 III");
            }
        });

        // Count warden hits per target; the fifth hit executes the target
        ServerLivingEntityEvents.ALLOW_DAMAGE.register((target, source, amount) -> {
            if (source.method_5526() instanceof class_7260) {
                UUID targetId = target.method_5667();
                // Example: a target already hit four times holds 4, so this hit makes 5 and enters
                // the branch below.
                int count = hitCountMap.getOrDefault(targetId, 0) + 1;
                hitCountMap.put(targetId, count);
                LOGGER.info("坚守者对 {} 造成第 {} 次伤害", target.method_5477().getString(), count);

                if (count >= 5) {
                    // Removed before the finishing damage, so if that damage passes through this
                    // handler again the count restarts from 1 instead of re-triggering; the reset
                    // also happens when the world is not a class_3218.
                    hitCountMap.remove(targetId);
                    if (target.method_37908() instanceof class_3218 world) {
                        class_1282 executionSource = new class_1282(world.method_30349().method_30530(class_7924.field_42534).method_40290(class_8111.field_44869));
                        target.method_5643(executionSource, target.method_6063());
                        LOGGER.info("坚守者处决了 {}！", target.method_5477().getString());
                    }
                }
            }
            // Returning true lets the damage proceed; this listener only observes it.
            return true;
        });

        ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, source, amount) -> {
            if (entity instanceof class_1657 player) {
                if (source.method_5526() instanceof class_7260) {
                    trapPlayer(player);
                }
            }
            // Also returns true, so the trap never cancels the hit that caused it.
            return true;
        });

        // A sonic boom traps the player if any warden is within 16 blocks
        ServerLivingEntityEvents.ALLOW_DAMAGE.register((entity, source, amount) -> {
            if (entity instanceof class_1657 player) {
                if ("sonic_boom".equals(source.method_5525())) {
                    if (player.method_37908() instanceof class_3218 world) {
                        class_238 searchBox = player.method_5829().method_1014(16.0D);
                        // The predicate accepts every match and the loop breaks after the first,
                        // so trapPlayer runs at most once however many are in range.
                        for (class_7260 warden : world.method_8390(class_7260.class, searchBox, e -> true)) {
                            trapPlayer(player);
                            break;
                        }
                    }
                }
            }
            return true;
        });

        ServerLivingEntityEvents.AFTER_DEATH.register((entity, source) -> {
            // Without this, a later entity with the same UUID would resume a partial tally.
            hitCountMap.remove(entity.method_5667());
        });

        LOGGER.info("坚守者强化完成！");
    }

    private void trapPlayer(class_1657 player) {
        UUID playerId = player.method_5667();
        long now = player.method_37908().method_8510();

        Long lastTime = lastTrapTime.get(playerId);
        // A first trap with no entry always proceeds. Example: last trap at 1000 and now 3000
        // gives 2000, which is below 2400, so it returns; now 3400 gives 2400, which is not below,
        // so the trap proceeds.
        if (lastTime != null && now - lastTime < TRAP_COOLDOWN) {
            return;
        }

        if (player.method_37908() instanceof class_3218 world) {
            class_2338 center = player.method_24515();
            int half = TRAP_SIZE / 2;

            // Fill every air block in the cube around the player
            for (int x = -half; x <= half; x++) {
                for (int y = -half; y <= half; y++) {
                    for (int z = -half; z <= half; z++) {
                        class_2338 pos = center.method_10069(x, y, z);
                        // Only positions where method_26215 holds are replaced, so existing blocks
                        // stay.
                        if (world.method_8320(pos).method_26215()) {
                            world.method_8501(pos, class_2246.field_28888.method_9564());
                        }
                    }
                }
            }

            // Recorded only after a fill inside a class_3218, so a call from any other world type
            // starts no cooldown.
            lastTrapTime.put(playerId, now);
            LOGGER.info("坚守者困住了玩家 {}！", player.method_5477().getString());
        }
    }
}
