// Stand-in for the Ballerina runtime: the runtime handle passed through module init, written from the project's callers.
package io.ballerina.runtime.internal;

public class BalRuntime {
    public BalRuntime() {
    }
}
