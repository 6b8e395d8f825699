// Stand-in for the Ballerina runtime: map types, written from the project's callers.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

public class BMapType extends BType {
    private final Type constraint;

    public BMapType(Type constraint, boolean readonly) {
        super(null, null, readonly);
        this.constraint = constraint;
    }

    public Type getConstrainedType() {
        return constraint;
    }

    @Override
    public String getName() {
        return "map<" + constraint.getName() + ">";
    }
}
