// Stand-in for Minecraft's DataComponentType: a key for a stack's component.
package net.minecraft;

public class class_9331<T> {
}
