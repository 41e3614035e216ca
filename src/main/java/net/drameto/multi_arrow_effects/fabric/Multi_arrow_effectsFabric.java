/*
 * Fabric entrypoint for the mod; when the loader calls onInitialize, all setup passes to the
 * shared Multi_arrow_effects.init.
 */
package net.drameto.multi_arrow_effects.fabric;

import net.drameto.multi_arrow_effects.Multi_arrow_effects;
import net.fabricmc.api.ModInitializer;

public final class Multi_arrow_effectsFabric implements ModInitializer {
    @Override
    public void onInitialize() {
        Multi_arrow_effects.init();
    }
}
