// Stand-in for Minecraft's Registry: entries by id, such as "multi_arrow_effects:arrow_combining".
package net.minecraft;

import java.util.HashMap;

public class class_2378<T> extends HashMap<String, T> {
}
