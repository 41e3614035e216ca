/*
 * Supplies the codecs that read and write ArrowCombiningRecipe. Neither codec carries any field:
 * CODEC is a unit codec, and STREAM_CODEC writes nothing and reads nothing. So each decode builds
 * a new recipe with the fixed category class_7710.field_40251, whatever category the encoded
 * recipe had.
 */
package net.drameto.multi_arrow_effects.recipe;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1865;
import net.minecraft.class_7710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public class ArrowCombiningRecipeSerializer implements class_1865<ArrowCombiningRecipe> {
    private static final MapCodec<ArrowCombiningRecipe> CODEC = MapCodec.unit(() ->
            new ArrowCombiningRecipe(class_7710.field_40251));

    private static final class_9139<class_9129, ArrowCombiningRecipe> STREAM_CODEC =
            class_9139.method_56437((buf, recipe) -> {
                        // Encoding (no data to write)
                    }, buf -> {
                        // Decoding (no data to read, just return new instance)
                        return new ArrowCombiningRecipe(class_7710.field_40251);
                    });

    @Override
    public MapCodec<ArrowCombiningRecipe> method_53736() {
        return CODEC;
    }

    @Override
    public class_9139<class_9129, ArrowCombiningRecipe> method_56104() {
        return STREAM_CODEC;
    }
}
