// Stand-in for the Ballerina runtime: the environment handed to a native function, written from the project's callers.
package io.ballerina.runtime.internal;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.scheduling.Strand;

public class BalEnvironment {
    private final Strand strand;
    private final Module currentModule;
    private final String funcName;

    public BalEnvironment(Strand strand, Module currentModule, String funcName, Parameter[] pathParams) {
        this.strand = strand;
        this.currentModule = currentModule;
        this.funcName = funcName;
    }

    public Strand getStrand() {
        return strand;
    }

    public Module getCurrentModule() {
        return currentModule;
    }

    public String getFunctionName() {
        return funcName;
    }

    public BalRuntime getRuntime() {
        return null;
    }
}
