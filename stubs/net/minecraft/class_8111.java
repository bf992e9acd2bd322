// Stands in for Minecraft's DamageTypes.
package net.minecraft;

public interface class_8111 {
    String field_44869 = "generic_kill";
}
