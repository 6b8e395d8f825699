// Stand-in for the Ballerina runtime: the type ids of distinct error and object types, written from the project's callers.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;

import java.util.LinkedHashSet;
import java.util.Set;

public class BTypeIdSet {
    final Set<String> ids = new LinkedHashSet<>();

    /**
     * isPrimary is ignored here, while the runtime keeps primary and secondary ids apart.
     */
    public void add(Module pkg, String typeName, boolean isPrimary) {
        ids.add(pkg + ":" + typeName);
    }

    public boolean containsAll(BTypeIdSet other) {
        return ids.containsAll(other.ids);
    }

    public boolean isEmpty() {
        return ids.isEmpty();
    }
}
