/*
 * Sets up the mod: init first builds the config singleton, which reads or creates its file, and
 * then calls ModRecipes.register.
 */
package net.drameto.multi_arrow_effects;

import net.drameto.multi_arrow_effects.config.MultiArrowConfig;
import net.drameto.multi_arrow_effects.recipe.ModRecipes;

public final class Multi_arrow_effects {
    public static final String MOD_ID = "multi_arrow_effects";

    public static void init() {
        // Initialize config
        MultiArrowConfig.getInstance();
        
        // Register recipes
        ModRecipes.register();
    }
}
