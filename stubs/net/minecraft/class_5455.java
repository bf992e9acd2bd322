// Stands in for Minecraft's registry manager and registries.
package net.minecraft;

public class class_5455 {
    public class_5455 method_30530(String registry) { return this; }
    public String method_40290(String key) { return key; }
}
