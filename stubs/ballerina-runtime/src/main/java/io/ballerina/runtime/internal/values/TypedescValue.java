// Stand-in for the Ballerina runtime: typedesc values that can build values of their type, written from the project's callers.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.values.BInitialValueEntry;
import io.ballerina.runtime.api.values.BTypedesc;

public interface TypedescValue extends BTypedesc {
    Object instantiate(BInitialValueEntry[] initialValues);
}
