// Stand-in for Minecraft's Holder: it carries only the registered id, such as "minecraft:poison".
package net.minecraft;

public class class_6880 {
    private final String id;

    public class_6880(String id) {
        this.id = id;
    }

    public String method_55840() {
        return id;
    }
}
