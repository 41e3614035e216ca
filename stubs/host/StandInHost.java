// Stand-in host for the game and Fabric Loader: starts the mods, loads their recipe files, crafts one grid.
package host;

import com.google.gson.Gson;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;

import net.fabricmc.api.ModInitializer;
import net.minecraft.*;

public class StandInHost {
    private static final ClassLoader LOADER = StandInHost.class.getClassLoader();

    /** Arguments, one a slot: "arrow=minecraft:poison,minecraft:speed" (or a plain "arrow"), "empty", or another item's name. */
    public static void main(String[] args) throws Exception {
        String modId = startMod();
        Map<String, String> lang = json("assets/" + modId + "/lang/en_us.json");
        class_9694 input = grid(args);
        for (class_1852 recipe : loadRecipes(modId)) {
            boolean matches = recipe.method_8115(input, new class_1937());
            System.out.println("fits a " + args.length + "x1 grid: " + recipe.method_8113(args.length, 1) + ", matches: " + matches);
            if (matches) {
                class_1799 result = recipe.method_8116(input, new class_7225.class_7874() {});
                String key = result.method_57824(class_9334.field_49631).key();
                System.out.println("result: " + lang.getOrDefault(key, key) + " (" + key + ") " + effects(result));
                System.out.println("remaining: " + recipe.method_8111(input).stream().map(s -> s.method_7960() ? "empty" : "item").toList());
            }
        }
    }

    /** Calls each "main" entrypoint of fabric.mod.json and answers the mod's id. */
    public static String startMod() throws Exception {
        Map<String, Object> mod = json("fabric.mod.json");
        @SuppressWarnings("unchecked")
        Map<String, List<String>> entrypoints = (Map<String, List<String>>) mod.get("entrypoints");
        // Only a class name with an accessible no-argument constructor works here, whereas Fabric
        // Loader also accepts member references such as Class::field and runs the entrypoints of
        // every loaded mod.
        for (String name : entrypoints.get("main")) {
            ((ModInitializer) Class.forName(name).getDeclaredConstructor().newInstance()).onInitialize();
        }
        return (String) mod.get("id");
    }

    /** Decodes each data/MODID/recipe file with the serializer that its type names, then sends it as a server does. */
    public static List<class_1852> loadRecipes(String modId) throws Exception {
        List<class_1852> recipes = new ArrayList<>();
        // Lists the recipe folder as a directory on disk, so resources packed in a jar are not
        // found, unlike the game's data-pack loading.
        try (Stream<Path> files = Files.list(Path.of(LOADER.getResource("data/" + modId + "/recipe").toURI()))) {
            for (Path file : files.sorted().toList()) {
                Map<String, Object> fields = json("data/" + modId + "/recipe/" + file.getFileName());
                recipes.add((class_1852) send(class_7923.field_41189.get((String) fields.get("type")), fields));
            }
        }
        return recipes;
    }

    private static <T> T send(class_1865<T> serializer, Map<String, Object> fields) {
        class_9129 buf = new class_9129();
        serializer.method_56104().encode(buf, serializer.method_53736().decode(fields));
        return serializer.method_56104().decode(buf);
    }

    public static class_9694 grid(String... slots) {
        List<class_1799> items = new ArrayList<>();
        for (String slot : slots) {
            String[] parts = slot.split("=", 2);
            if (parts[0].equals("arrow")) {
                List<class_1293> effects = new ArrayList<>();
                for (String id : parts.length > 1 ? parts[1].split(",") : new String[0]) {
                    effects.add(new class_1293(new class_6880(id)));
                }
                class_1799 arrow = new class_1799(class_1802.field_8087);
                arrow.method_57379(class_9334.field_49651, new class_1844(Optional.empty(), Optional.empty(), effects));
                items.add(arrow);
            } else {
                items.add(slot.equals("empty") ? class_1799.field_8037 : new class_1799(new class_1792()));
            }
        }
        return new class_9694(items);
    }

    public static List<String> effects(class_1799 stack) {
        List<String> ids = new ArrayList<>();
        stack.method_57824(class_9334.field_49651).method_57397().forEach(e -> ids.add(e.method_5579().method_55840()));
        return ids;
    }

    @SuppressWarnings("unchecked")
    private static <T> Map<String, T> json(String resource) throws Exception {
        try (InputStreamReader reader = new InputStreamReader(LOADER.getResourceAsStream(resource), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, Map.class);
        }
    }
}
