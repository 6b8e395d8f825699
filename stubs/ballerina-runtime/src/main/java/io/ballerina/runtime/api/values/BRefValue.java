// Stand-in for the Ballerina runtime: reference values (maps, lists, objects, errors, functions, typedescs, handles), written from the project's callers.
package io.ballerina.runtime.api.values;

import io.ballerina.runtime.api.types.Type;

public interface BRefValue {
    Type getType();
}
