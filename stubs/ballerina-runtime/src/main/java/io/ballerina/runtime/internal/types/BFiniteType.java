// Stand-in for the Ballerina runtime: finite (singleton-set) types, written from the project's callers.
package io.ballerina.runtime.internal.types;

import java.util.Set;

public class BFiniteType extends BType {
    private final Set<Object> valueSpace;

    public BFiniteType(String name, String originalName, Set<Object> values, int typeFlags) {
        super(name, null, true);
        this.valueSpace = values;
    }

    public Set<Object> getValueSpace() {
        return valueSpace;
    }

    @Override
    public String getName() {
        return typeName == null || typeName.isEmpty() ? valueSpace.toString() : typeName;
    }
}
