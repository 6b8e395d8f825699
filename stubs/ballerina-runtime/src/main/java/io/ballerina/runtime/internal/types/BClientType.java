// Stand-in for the Ballerina runtime: client object types, written from the project's callers.
package io.ballerina.runtime.internal.types;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.ResourceMethodType;

public class BClientType extends BObjectType {
    public BClientType(String name, Module pkg, long flags) {
        super(name, pkg, flags);
    }

    /**
     * Discards the given methods, which the runtime's client type stores and returns.
     */
    public void setResourceMethods(ResourceMethodType[] resourceMethods) {
    }
}
