/*
 * Runs start-up once for the whole class from a clean state, then checks its two results. The
 * first is a config file that holds the default values and their comment lines. The second is the
 * arrow_combining serializer in the built-in registry, which is the one the mod's recipe file is
 * decoded through.
 */
package net.drameto.multi_arrow_effects;

import static org.junit.jupiter.api.Assertions.*;

import host.StandInHost;
import java.nio.file.Files;
import java.nio.file.Path;
import net.drameto.multi_arrow_effects.recipe.ArrowCombiningRecipe;
import net.drameto.multi_arrow_effects.recipe.ArrowCombiningRecipeSerializer;
import net.minecraft.class_1865;
import net.minecraft.class_7923;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Starts the mod through fabric.mod.json's entrypoint with no config file. */
class ModStartTest {
    private static final Path CONFIG = Path.of("config", "multi-arrow-effects-common.toml");
    private static String modId;

    @BeforeAll
    static void start() throws Exception {
        // Removing the file makes start-up write the defaults; ArrowCombiningRecipeTest writes
        // max_effects = 2 to this same path.
        Files.deleteIfExists(CONFIG);
        modId = StandInHost.startMod();
    }

    @Test
    void configFileIsCreatedWithDefaultsAndComments() throws Exception {
        String toml = Files.readString(CONFIG);
        for (String line : new String[] {"[arrow_combining]", "max_effects = 3", "effects_blacklist = []", "blacklist_grouping = []",
                "# Maximum number of unique effects", "# List of effects that cannot", "# List of effect pairs"}) {
            assertTrue(toml.contains(line), line);
        }
    }

    @Test
    void serializerIsRegisteredAndTheRecipeFileDecodesThroughIt() throws Exception {
        class_1865<?> serializer = class_7923.field_41189.get("multi_arrow_effects:arrow_combining");
        assertInstanceOf(ArrowCombiningRecipeSerializer.class, serializer);
        // get(0) is the first recipe file in sorted name order; assertSame then needs the decoded
        // recipe to hand back the registered serializer instance itself.
        ArrowCombiningRecipe recipe = assertInstanceOf(ArrowCombiningRecipe.class, StandInHost.loadRecipes(modId).get(0));
        assertSame(serializer, recipe.method_8119());
    }
}
