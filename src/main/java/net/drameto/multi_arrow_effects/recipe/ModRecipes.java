/*
 * Declares the mod's deferred register for recipe serializers, keyed by the mod id, and queues the
 * arrow_combining serializer in it. register() must run during start-up before
 * ARROW_COMBINING_SERIALIZER can be resolved.
 */
package net.drameto.multi_arrow_effects.recipe;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;
import net.drameto.multi_arrow_effects.Multi_arrow_effects;
import net.minecraft.class_1865;
import net.minecraft.class_7924;

public class ModRecipes {
    public static final DeferredRegister<class_1865<?>> RECIPE_SERIALIZERS =
            DeferredRegister.create(Multi_arrow_effects.MOD_ID, class_7924.field_41216);

    public static final RegistrySupplier<ArrowCombiningRecipeSerializer> ARROW_COMBINING_SERIALIZER =
            RECIPE_SERIALIZERS.register("arrow_combining", ArrowCombiningRecipeSerializer::new);

    public static void register() {
        RECIPE_SERIALIZERS.register();
    }
}
