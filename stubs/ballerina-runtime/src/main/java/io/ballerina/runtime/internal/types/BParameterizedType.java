// Stand-in for the Ballerina runtime: dependently typed parameter types, written from the project's callers.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

public class BParameterizedType extends BType {
    private final Type paramValueType;

    /**
     * paramIndex is dropped here, while the runtime keeps it.
     */
    public BParameterizedType(Type paramValueType, int paramIndex) {
        super(null, null, false);
        this.paramValueType = paramValueType;
    }

    public Type getParamValueType() {
        return paramValueType;
    }

    @Override
    public String getName() {
        return paramValueType.getName();
    }
}
