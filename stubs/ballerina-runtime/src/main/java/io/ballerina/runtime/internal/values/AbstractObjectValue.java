// Stand-in for the Ballerina runtime: the base of generated object classes, written from the project's callers.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;

public abstract class AbstractObjectValue implements BObject {
    private final Type type;
    private volatile boolean frozen;

    protected AbstractObjectValue(Type type) {
        this.type = type;
    }

    @Override
    public Type getType() {
        return type;
    }

    /**
     * Only the frozen flag is checked here, while the runtime also rejects a value whose type does
     * not fit the field.
     */
    protected void checkFieldUpdate(String fieldName, Object value) {
        if (frozen) {
            throw new ErrorValue(StringUtils.fromString("cannot update field '" + fieldName
                    + "' of a readonly object"));
        }
    }

    public void freezeDirect() {
        frozen = true;
    }

    public boolean isFrozen() {
        return frozen;
    }

    @Override
    public String toString() {
        return "object " + type.getName();
    }
}
