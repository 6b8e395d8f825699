// Stand-in for the Ballerina runtime: the environment handed to a native function, written from the project's callers.
package io.ballerina.runtime.internal;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.scheduling.Strand;

public class BalEnvironment {
    private final Module currentModule;

    public BalEnvironment(Strand strand, Module currentModule, String funcName, Parameter[] pathParams) {
        this.currentModule = currentModule;
    }

    public Module getCurrentModule() {
        return currentModule;
    }
}
