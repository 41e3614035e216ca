// Stand-in for Minecraft's ResourceKey: a registry's key, carrying the registry it names.
package net.minecraft;

public record class_5321<T>(T registry) {
}
