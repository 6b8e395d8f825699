// Stand-in for the Ballerina runtime: future types, written from the project's callers.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.types.Type;

public class BFutureType extends BType {
    private final Type constraint;

    public BFutureType(Type constraint) {
        super(null, null, false);
        this.constraint = constraint;
    }

    @Override
    public String getName() {
        return "future<" + constraint.getName() + ">";
    }
}
