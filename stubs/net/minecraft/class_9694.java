// Stand-in for Minecraft's CraftingInput: the grid's slots in order.
package net.minecraft;

import java.util.List;

public class class_9694 {
    private final List<class_1799> items;

    public class_9694(List<class_1799> items) {
        this.items = items;
    }

    public int method_59983() {
        return items.size();
    }

    public class_1799 method_59984(int index) {
        return items.get(index);
    }
}
