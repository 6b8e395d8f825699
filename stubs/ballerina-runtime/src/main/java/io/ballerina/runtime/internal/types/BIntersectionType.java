// Stand-in for the Ballerina runtime: intersection types (T & readonly), written from the project's callers.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;

public class BIntersectionType extends BType {
    private final Type[] constituentTypes;
    private final Type effectiveType;

    public BIntersectionType(String name, Module pkg, Type[] constituentTypes, Type effectiveType, int typeFlags,
                             boolean readonly) {
        // The typeFlags argument is dropped here; the runtime keeps it for its anydata and
        // pure-type checks.
        super(name, pkg, readonly);
        this.constituentTypes = constituentTypes;
        this.effectiveType = effectiveType;
    }

    public Type[] getConstituentTypes() {
        return constituentTypes;
    }

    public Type getEffectiveType() {
        return effectiveType;
    }

    @Override
    public String getName() {
        return typeName == null || typeName.isEmpty() ? "readonly & " + effectiveType.getName() : typeName;
    }
}
