// Stands in for Fabric API's ServerEntityEvents.
package net.fabricmc.fabric.api.event.lifecycle.v1;

import java.util.function.BiConsumer;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1309;
import net.minecraft.class_3218;

public interface ServerEntityEvents {
    /**
     * Fabric's version passes any entity to listeners; this stub passes only class_1309.
     */
    Event<BiConsumer<class_1309, class_3218>> ENTITY_LOAD = new Event<>();
}
