// Stand-in for Minecraft's MobEffectInstance: the effect only, with no duration or amplifier.
package net.minecraft;

public class class_1293 {
    private final class_6880 effect;

    public class_1293(class_6880 effect) {
        this.effect = effect;
    }

    public class_6880 method_5579() {
        return effect;
    }
}
