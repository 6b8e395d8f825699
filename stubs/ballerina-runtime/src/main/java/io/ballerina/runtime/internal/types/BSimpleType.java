// Stand-in for the Ballerina runtime: the basic types of PredefinedTypes, told apart by name, written from the project's callers.
package io.ballerina.runtime.internal.types;

public class BSimpleType extends BType {
    public BSimpleType(String name) {
        super(name, null, false);
    }
}
