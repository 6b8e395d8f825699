// Stand-in for the Ballerina runtime: the type interface, written from the project's callers.
package io.ballerina.runtime.api.types;

import io.ballerina.runtime.api.Module;

public interface Type {
    String getName();

    Module getPackage();
}
