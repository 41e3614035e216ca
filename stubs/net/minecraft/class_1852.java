// Stand-in for Minecraft's CustomRecipe: a crafting recipe built in code.
package net.minecraft;

public abstract class class_1852 {
    public class_1852(class_7710 category) {
    }

    public abstract boolean method_8115(class_9694 input, class_1937 level);

    public abstract class_1799 method_8116(class_9694 input, class_7225.class_7874 provider);

    public abstract boolean method_8113(int width, int height);

    public abstract class_1865<?> method_8119();

    public abstract class_2371<class_1799> method_8111(class_9694 input);
}
