// Stand-in for Minecraft's PotionContents: no potions stand in here, so only the custom effects count.
package net.minecraft;

import java.util.List;
import java.util.Optional;

public class class_1844 {
    private final List<class_1293> customEffects;

    public class_1844(Optional<?> potion, Optional<Integer> color, List<class_1293> customEffects) {
        this.customEffects = List.copyOf(customEffects);
    }

    public Iterable<class_1293> method_57397() {
        return customEffects;
    }
}
