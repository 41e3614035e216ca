// Stand-in for Minecraft's CraftingBookCategory: only MISC.
package net.minecraft;

public enum class_7710 {
    field_40251
}
