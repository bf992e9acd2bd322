// Stands in for Minecraft's ServerWorld.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.Predicate;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;

public class class_3218 extends class_1937 {
    public final HashMap<class_2338, class_2246> blocks = new HashMap<>();
    public final List<class_1309> entities = new ArrayList<>();

    public class_2246 method_8320(class_2338 pos) { return blocks.getOrDefault(pos, class_2246.field_10124); }
    public void method_8501(class_2338 pos, class_2246 state) { blocks.put(pos, state); }
    public class_5455 method_30349() { return new class_5455(); }

    /**
     * Takes the position as an argument, unlike Minecraft's spawnEntity, which takes only the
     * entity.
     */
    public void method_8649(class_1309 entity, class_2338 pos) {
        entity.world = this;
        entity.pos = pos;
        entities.add(entity);
        ServerEntityEvents.ENTITY_LOAD.forEach(listener -> listener.accept(entity, this));
    }

    public <T extends class_1309> List<T> method_8390(Class<T> type, class_238 box, Predicate<T> filter) {
        return entities.stream().filter(type::isInstance).map(type::cast).filter(e -> e.method_5829().intersects(box) && filter.test(e)).toList();
    }
}
