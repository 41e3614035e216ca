// Stand-in for Minecraft's RegistryFriendlyByteBuf: the recipe's codec writes and reads nothing in it.
package net.minecraft;

public class class_9129 {
}
