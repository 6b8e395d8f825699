// Stand-in for the Ballerina runtime: the key of one configurable variable, written from the project's callers.
package io.ballerina.runtime.internal.configurable;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Type;

public class VariableKey {
    public final String variable;
    public final Type type;

    /**
     * The module, location and isRequired arguments are dropped here, while the runtime's
     * VariableKey keeps them.
     */
    public VariableKey(Module module, String variable, Type type, String location, boolean isRequired) {
        this.variable = variable;
        this.type = type;
    }
}
