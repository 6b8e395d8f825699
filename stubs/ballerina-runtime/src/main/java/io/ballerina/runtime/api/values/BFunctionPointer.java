// Stand-in for the Ballerina runtime: Ballerina function values, written from the project's callers.
package io.ballerina.runtime.api.values;

public interface BFunctionPointer extends BRefValue {
    Object call(Object... args);
}
