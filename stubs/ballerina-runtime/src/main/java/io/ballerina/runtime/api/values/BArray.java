// Stand-in for the Ballerina runtime: Ballerina lists (arrays and tuples), written from the project's callers.
package io.ballerina.runtime.api.values;

public interface BArray extends BRefValue {
    int size();

    Object get(long index);

    void append(Object value);

    Object[] getValues();
}
