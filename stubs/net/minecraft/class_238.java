// Stands in for Minecraft's Box, as a centre and half a side.
package net.minecraft;

public record class_238(class_2338 pos, double r) {
    public class_238 method_1014(double d) { return new class_238(pos, r + d); }
    public boolean intersects(class_238 b) { return Math.abs(pos.x() - b.pos.x()) < r + b.r && Math.abs(pos.y() - b.pos.y()) < r + b.r && Math.abs(pos.z() - b.pos.z()) < r + b.r; }
}
