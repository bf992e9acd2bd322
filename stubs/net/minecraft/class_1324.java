// Stands in for Minecraft's EntityAttributeInstance.
package net.minecraft;

public interface class_1324 {
    void method_6192(double value);
}
