/*
 * A crafting recipe that merges two or more class_1802.field_8087 stacks into one stack carrying
 * their pooled effects. matches accepts a grid only when every non-blank slot holds that item, at
 * least two slots do, and the config allows the set of effect ids. assemble then pools the
 * effects, keeps the last one of each id, trims the list to the config maximum and sets a name
 * key. The overridden method_ members forward to matches, assemble and getRemainingItems, and
 * method_8119 ties the recipe to the serializer held in ModRecipes.
 */
package net.drameto.multi_arrow_effects.recipe;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.class_1293;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_1852;
import net.minecraft.class_1865;
import net.minecraft.class_1937;
import net.minecraft.class_2371;
import net.minecraft.class_2561;
import net.minecraft.class_7225;
import net.minecraft.class_7710;
import net.minecraft.class_9334;
import net.minecraft.class_9694;
import net.drameto.multi_arrow_effects.config.MultiArrowConfig;

public class ArrowCombiningRecipe extends class_1852 {

    public ArrowCombiningRecipe(class_7710 category) {
        super(category);
    }

    public boolean matches(class_9694 input, class_1937 level) {
        List<class_1799> tippedArrows = new ArrayList<>();
        
        // Any other item in the grid rejects the recipe, which lets assemble later filter without
        // failing.
        for (int i = 0; i < input.method_59983(); i++) {
            class_1799 stack = input.method_59984(i);
            if (!stack.method_7960()) {
                if (!stack.method_31574(class_1802.field_8087)) {
                    return false;
                }
                tippedArrows.add(stack);
            }
        }
        
        // A single arrow is refused, so the recipe never just copies one stack.
        if (tippedArrows.size() < 2) {
            return false;
        }
        
        // Check if effects can be combined
        MultiArrowConfig config = MultiArrowConfig.getInstance();
        // Ids are added only once. This way an effect shared by two arrows is never tested as a
        // pair with itself against the grouping list. matches does not check the effect count;
        // only assemble trims it.
        List<String> effectIds = new ArrayList<>();
        
        for (class_1799 arrow : tippedArrows) {
            // An arrow without this component adds no ids and does not block the match.
            class_1844 potionContents = arrow.method_57824(class_9334.field_49651);
            if (potionContents != null) {
                potionContents.method_57397().forEach(effect -> {
                    String effectId = effect.method_5579().method_55840();
                    if (!effectIds.contains(effectId)) {
                        effectIds.add(effectId);
                    }
                });
            }
        }
        
        return config.canCombineEffects(effectIds);
    }

    public class_1799 assemble(class_9694 input, class_7225.class_7874 provider) {
        List<class_1799> tippedArrows = new ArrayList<>();
        
        for (int i = 0; i < input.method_59983(); i++) {
            class_1799 stack = input.method_59984(i);
            if (!stack.method_7960() && stack.method_31574(class_1802.field_8087)) {
                tippedArrows.add(stack);
            }
        }
        
        // matches normally rules this out, so this branch only guards direct calls.
        if (tippedArrows.isEmpty()) {
            return class_1799.field_8037;
        }
        
        class_1799 result = new class_1799(class_1802.field_8087);
        
        // Effects are gathered in slot order, and within each arrow in the order method_57397
        // yields them.
        List<class_1293> allEffects = new ArrayList<>();
        for (class_1799 arrow : tippedArrows) {
            class_1844 potionContents = arrow.method_57824(class_9334.field_49651);
            if (potionContents != null) {
                potionContents.method_57397().forEach(allEffects::add);
            }
        }
        
        // Deduplicate effects, keeping the last occurrence of each
        MultiArrowConfig config = MultiArrowConfig.getInstance();
        int maxEffects = config.getMaxEffects();
        
        // Keep one instance of each effect type
        List<class_1293> uniqueEffects = new ArrayList<>();
        List<String> seenEffectIds = new ArrayList<>();
        
        // Iterate in reverse so the last instance of each effect wins
        for (int i = allEffects.size() - 1; i >= 0; i--) {
            class_1293 effect = allEffects.get(i);
            String effectId = effect.method_5579().method_55840();
            
            if (!seenEffectIds.contains(effectId)) {
                uniqueEffects.add(0, effect);
                seenEffectIds.add(effectId);
            }
        }
        
        // Respect max effects limit
        List<class_1293> finalEffects;
        // The last effects are kept. With 5 unique effects and a maximum of 3, subList(2, 5) keeps
        // indexes 2 to 4. A maximum of 0 gives subList(5, 5), an empty list.
        if (uniqueEffects.size() > maxEffects) {
            finalEffects = uniqueEffects.subList(uniqueEffects.size() - maxEffects, uniqueEffects.size());
        } else {
            finalEffects = uniqueEffects;
        }
        
        // Both Optional arguments are empty, so the new contents hold only finalEffects.
        class_1844 combinedContents = new class_1844(Optional.empty(), Optional.empty(), finalEffects);
        result.method_57379(class_9334.field_49651, combinedContents);
        // Sets component field_49631 to text built by class_2561.method_43471 from this key, so
        // every combined arrow shares one name whatever its effects.
        result.method_57379(class_9334.field_49631, class_2561.method_43471("item.multi_arrow_effects.mixed_arrow"));
        
        return result;
    }

    @Override
    public boolean method_8113(int width, int height) {
        return width * height >= 2;
    }

    @Override
    public class_1865<?> method_8119() {
        return ModRecipes.ARROW_COMBINING_SERIALIZER.get();
    }

    /**
     * Returns one class_1799.field_8037 per input slot, the same value assemble returns when it
     * finds no arrows.
     */
    public class_2371<class_1799> getRemainingItems(class_9694 input) {
        return class_2371.method_10213(input.method_59983(), class_1799.field_8037);
    }

    @Override
    public class_2371<class_1799> method_8111(class_9694 input) {
        return getRemainingItems(input);
    }

    @Override
    public class_1799 method_8116(class_9694 input, class_7225.class_7874 provider) {
        return assemble(input, provider);
    }

    @Override
    public boolean method_8115(class_9694 input, class_1937 level) {
        return matches(input, level);
    }
}
