// Stand-in for the Ballerina runtime: function types, written from the project's callers.
package io.ballerina.runtime.api.types;

public interface FunctionType extends Type {
    Parameter[] getParameters();
}
