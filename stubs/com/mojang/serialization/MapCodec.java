// Stand-in for DataFixerUpper's MapCodec: decodes the fields of a data file's object.
package com.mojang.serialization;

import java.util.Map;
import java.util.function.Supplier;

public interface MapCodec<A> {
    A decode(Map<String, ?> fields);

    static <A> MapCodec<A> unit(Supplier<A> value) {
        return fields -> value.get();
    }
}
