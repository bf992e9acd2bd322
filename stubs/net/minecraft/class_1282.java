// Stands in for Minecraft's DamageSource.
package net.minecraft;

public record class_1282(String method_5525, class_1309 method_5526) {
    public class_1282(String type) { this(type, null); }
}
