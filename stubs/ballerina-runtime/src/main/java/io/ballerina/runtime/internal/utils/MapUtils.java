// Stand-in for the Ballerina runtime: the mapping store of m[k] = v, written from the project's callers.
package io.ballerina.runtime.internal.utils;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.MapValue;

public class MapUtils {
    private MapUtils() {
    }

    public static void handleMapStore(MapValue<BString, Object> mapValue, BString fieldName, Object value) {
        // Stores with none of the runtime's readonly or field-type checks.
        mapValue.put(fieldName, value);
    }
}
