// Stands in for Minecraft's Blocks and block states.
package net.minecraft;

public record class_2246(String name) {
    public static final class_2246 field_10124 = new class_2246("air"), field_28888 = new class_2246("deepslate");

    public class_2246 method_9564() { return this; }
    public boolean method_26215() { return equals(field_10124); }
}
