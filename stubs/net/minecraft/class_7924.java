// Stand-in for Minecraft's Registries: only the RECIPE_SERIALIZER key.
package net.minecraft;

public class class_7924 {
    public static final class_5321<class_2378<class_1865<?>>> field_41216 = new class_5321<>(class_7923.field_41189);
}
