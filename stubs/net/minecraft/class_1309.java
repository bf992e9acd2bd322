// Stands in for Minecraft's LivingEntity.
package net.minecraft;

import java.util.ArrayList;
import java.util.UUID;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;

public class class_1309 {
    public String name;
    public class_3218 world;
    public class_2338 pos;
    public float health = 20;
    public double maxHealth = 20;
    public final ArrayList<class_1293> effects = new ArrayList<>();

    public UUID method_5667() { return new UUID(0, hashCode()); }
    public class_2561 method_5477() { return () -> name; }
    public class_1937 method_37908() { return world; }
    public class_2338 method_24515() { return pos; }
    public class_238 method_5829() { return new class_238(pos, 0.5); }
    public class_1324 method_5996(String attribute) { return value -> maxHealth = value; }
    public void method_6033(float health) { this.health = health; }
    public void method_6092(class_1293 effect) { effects.add(effect); }
    public float method_6063() { return (float) maxHealth; }

    /**
     * Unlike Minecraft's damage, this applies the full amount with no armour or hurt cooldown, so
     * back-to-back hits all land, and it returns nothing.
     */
    public void method_5643(class_1282 source, float amount) {
        if (health > 0 && ServerLivingEntityEvents.ALLOW_DAMAGE.stream().allMatch(listener -> listener.allowDamage(this, source, amount)) && health > 0) {
            health = Math.max(0, health - amount);
            if (health == 0) {
                ServerLivingEntityEvents.AFTER_DEATH.forEach(listener -> listener.accept(this, source));
            }
        }
    }
}
