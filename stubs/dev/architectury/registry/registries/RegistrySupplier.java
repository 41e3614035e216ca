// Stand-in for Architectury's RegistrySupplier: answers from the registry, so an entry never registered is not found.
package dev.architectury.registry.registries;

import java.util.Objects;
import java.util.function.Supplier;

import net.minecraft.class_2378;

public class RegistrySupplier<T> implements Supplier<T> {
    private final class_2378<?> registry;
    private final String id;

    RegistrySupplier(class_2378<?> registry, String id) {
        this.registry = registry;
        this.id = id;
    }

    @SuppressWarnings("unchecked")
    public T get() {
        return (T) Objects.requireNonNull(registry.get(id), "not registered: " + id);
    }
}
