// Stand-in for Minecraft's RecipeSerializer: the data file's codec and the network's.
package net.minecraft;

import com.mojang.serialization.MapCodec;

public interface class_1865<T> {
    MapCodec<T> method_53736();

    class_9139<class_9129, T> method_56104();
}
