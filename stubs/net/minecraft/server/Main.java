// Stands in for the Minecraft server and Fabric Loader's start.
package net.minecraft.server;

import com.seltalix.warden_enhanced.WardenEnhanced;
import net.minecraft.class_1282;
import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_7260;

public class Main {
    public static final class_3218 world = new class_3218();
    public static final class_7260 warden = new class_7260();
    public static final class_1657 player = new class_1657();

    /**
     * Unlike Minecraft's server Main, this ignores its arguments and lands five warden hits on the
     * player.
     */
    public static void main(String[] args) {
        player.name = "Steve";
        new WardenEnhanced().onInitialize();
        world.method_8649(warden, new class_2338(0, 64, 0));
        world.method_8649(player, new class_2338(2, 64, 0));
        for (int i = 0; i < 5; i++) {
            player.method_5643(new class_1282("mob", warden), 1);
        }
    }
}
