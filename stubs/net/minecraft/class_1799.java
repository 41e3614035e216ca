// Stand-in for Minecraft's ItemStack: an item with its data components.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null);

    private final class_1792 item;
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1792 item) {
        this.item = item;
    }

    /**
     * Only a null item is empty; Minecraft's ItemStack is also empty for air or a zero count.
     */
    public boolean method_7960() {
        return item == null;
    }

    public boolean method_31574(class_1792 item) {
        return this.item == item;
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57824(class_9331<T> component) {
        return (T) components.get(component);
    }

    public <T> void method_57379(class_9331<T> component, T value) {
        components.put(component, value);
    }
}
