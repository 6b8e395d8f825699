// Stand-in for the Ballerina runtime: list values, written from the project's callers.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.values.BArray;

public interface ArrayValue extends BArray {
    void freezeDirect();

    boolean isFrozen();
}
