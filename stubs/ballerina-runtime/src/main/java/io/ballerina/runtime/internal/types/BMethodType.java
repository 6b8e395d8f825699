// Stand-in for the Ballerina runtime: object method types, written from the project's callers.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;

public class BMethodType {
    public final String name;

    /**
     * Keeps only the name, unlike the runtime.
     */
    public BMethodType(String name, Module pkg, BObjectType parent, BFunctionType type, long flags) {
        this.name = name;
    }
}
