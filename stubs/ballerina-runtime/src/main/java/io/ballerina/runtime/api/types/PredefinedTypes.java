// Stand-in for the Ballerina runtime: the predefined basic types, written from the project's callers.
package io.ballerina.runtime.api.types;

import io.ballerina.runtime.internal.types.BSimpleType;

public class PredefinedTypes {
    public static final Type TYPE_INT = new BSimpleType("int");
    public static final Type TYPE_FLOAT = new BSimpleType("float");
    public static final Type TYPE_DECIMAL = new BSimpleType("decimal");
    public static final Type TYPE_STRING = new BSimpleType("string");
    public static final Type TYPE_BOOLEAN = new BSimpleType("boolean");
    public static final Type TYPE_NULL = new BSimpleType("()");
    public static final Type TYPE_HANDLE = new BSimpleType("handle");
    public static final Type TYPE_ERROR = new BSimpleType("error");
    public static final Type TYPE_ANY = new BSimpleType("any");
    public static final Type TYPE_ANYDATA = new BSimpleType("anydata");
    public static final Type TYPE_JSON = new BSimpleType("json");
    public static final Type TYPE_READONLY = new BSimpleType("readonly");
    public static final Type TYPE_NEVER = new BSimpleType("never");

    private PredefinedTypes() {
    }
}
