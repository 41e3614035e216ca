/*
 * Tests ArrowCombiningRecipe on its own, with no mod start-up, against a config written in
 * @BeforeAll: a cap of two effects, wither blacklisted, and three grouping entries. StandInHost's
 * grid builds a crafting input from slot strings and effects reads the ids back. matches passes a
 * null level, so these cases need a recipe that never reads it.
 */
package net.drameto.multi_arrow_effects.recipe;

import static host.StandInHost.effects;
import static host.StandInHost.grid;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import net.drameto.multi_arrow_effects.config.MultiArrowConfig;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_7710;
import net.minecraft.class_9334;
import net.minecraft.class_9694;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Runs with a config file written before the mod reads it. */
class ArrowCombiningRecipeTest {
    private static final ArrowCombiningRecipe RECIPE = new ArrowCombiningRecipe(class_7710.field_40251);

    @BeforeAll
    static void writeConfig() throws Exception {
        Files.createDirectories(Path.of("config"));
        Files.writeString(Path.of("config", "multi-arrow-effects-common.toml"), String.join("\n",
                "[arrow_combining]", "max_effects = 2", "effects_blacklist = [\"minecraft:wither\"]",
                "blacklist_grouping = [\"minecraft:slowness, minecraft:speed\", \"minecraft:weakness,minecraft:strength,minecraft:haste\", \"minecraft:glowing\"]"));
    }

    private static boolean matches(String... slots) {
        return RECIPE.matches(grid(slots), null);
    }

    @Test
    void configFileValuesAreRead() {
        MultiArrowConfig config = MultiArrowConfig.getInstance();
        assertEquals(2, config.getMaxEffects());
        assertTrue(config.isEffectBlacklisted("minecraft:wither"));
        // The tests expect pair order not to matter. In the three-id group, weakness is barred
        // from strength yet allowed with haste, so a group does not bar every pair in it.
        assertFalse(config.canCombineEffects("minecraft:speed", "minecraft:slowness"));
        assertFalse(config.canCombineEffects("minecraft:weakness", "minecraft:strength"));
        assertTrue(config.canCombineEffects("minecraft:weakness", "minecraft:haste"));
    }

    @Test
    void matchesOnlyTwoOrMoreTippedArrowsWithAllowedEffects() {
        // Matching needs two or more tipped arrows and nothing else but empty slots. Arrows with
        // no effects still match, wither fails by the blacklist, and slowness with speed fails by
        // the grouping, even when speed shares an arrow with poison.
        assertTrue(matches("arrow=minecraft:poison", "empty", "arrow=minecraft:speed"));
        assertTrue(matches("arrow", "arrow"));
        assertFalse(matches("arrow=minecraft:poison", "empty"));
        assertFalse(matches("arrow=minecraft:poison", "stick", "arrow=minecraft:speed"));
        assertFalse(matches("arrow=minecraft:poison", "arrow=minecraft:wither"));
        assertFalse(matches("arrow=minecraft:slowness", "arrow=minecraft:speed"));
        assertFalse(matches("arrow=minecraft:speed,minecraft:poison", "arrow=minecraft:slowness"));
    }

    @Test
    void assembleKeepsTheLastOfEachEffectUpToTheCapAndNamesTheArrow() {
        class_1799 merged = RECIPE.assemble(grid("arrow=minecraft:poison,minecraft:speed", "arrow=minecraft:poison"), null);
        // Poison sits on both arrows but is kept once, at its last place, which puts speed ahead
        // of it.
        assertEquals(List.of("minecraft:speed", "minecraft:poison"), effects(merged));
        assertEquals(new class_2561("item.multi_arrow_effects.mixed_arrow"), merged.method_57824(class_9334.field_49631));
        // Under max_effects = 2, the three distinct effects shrink to the last two in grid order,
        // so poison is dropped.
        class_1799 capped = RECIPE.assemble(grid("arrow=minecraft:poison", "arrow=minecraft:speed", "arrow=minecraft:haste"), null);
        assertEquals(List.of("minecraft:speed", "minecraft:haste"), effects(capped));
    }

    @Test
    void everythingIsConsumedAndTwoSlotsAreNeeded() {
        class_9694 input = grid("arrow=minecraft:poison", "empty", "arrow=minecraft:speed");
        // There is one remainder per slot, the empty slot included, and every remainder is empty.
        assertEquals(3, RECIPE.getRemainingItems(input).size());
        assertTrue(RECIPE.getRemainingItems(input).stream().allMatch(class_1799::method_7960));
        // A 1x1 grid fails because two arrows are needed; a 2x1 grid fits.
        assertFalse(RECIPE.method_8113(1, 1));
        assertTrue(RECIPE.method_8113(2, 1));
    }
}
