// Stand-in for the Ballerina runtime: a future value; its handle is whatever the native that made it completes, written from the project's callers.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BRefValue;

public class FutureValue implements BRefValue {
    private final Type type;
    /**
     * The runtime's FutureValue instead tracks a strand and result.
     */
    public final Object handle;

    public FutureValue(Type type, Object handle) {
        this.type = type;
        this.handle = handle;
    }

    @Override
    public Type getType() {
        return type;
    }
}
