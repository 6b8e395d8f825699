// Stand-in for the Ballerina runtime: Ballerina typedesc values, written from the project's callers.
package io.ballerina.runtime.api.values;

import io.ballerina.runtime.api.types.Type;

public interface BTypedesc extends BRefValue {
    Type getDescribingType();
}
