// Stand-in for the Ballerina runtime: function values; the function takes {strand, args...} and runs on the caller's thread, written from the project's callers.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BFunctionPointer;
import io.ballerina.runtime.internal.scheduling.Strand;

import java.util.function.Function;

public class FPValue implements BFunctionPointer {
    public final Function<Object[], Object> function;
    private final Type type;
    public final String name;

    public FPValue(Function<Object[], Object> function, Type type, String name, boolean isIsolated) {
        // The isIsolated argument is ignored in this stub, while the runtime's FPValue keeps it as
        // a flag.
        this.function = function;
        this.type = type;
        this.name = name;
    }

    @Override
    public Object call(Object... args) {
        Object[] withStrand = new Object[args.length + 1];
        withStrand[0] = new Strand();
        System.arraycopy(args, 0, withStrand, 1, args.length);
        return function.apply(withStrand);
    }

    @Override
    public Type getType() {
        return type;
    }

    @Override
    public String toString() {
        return "function " + type.getName();
    }
}
