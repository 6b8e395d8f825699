// Stand-in for the Ballerina runtime: Ballerina mappings (maps and records), written from the project's callers.
package io.ballerina.runtime.api.values;

import java.util.Map;

public interface BMap<K, V> extends Map<K, V>, BRefValue {
    K[] getKeys();
}
