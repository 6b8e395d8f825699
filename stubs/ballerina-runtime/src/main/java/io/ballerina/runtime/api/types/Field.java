// Stand-in for the Ballerina runtime: a record or object field, written from the project's callers.
package io.ballerina.runtime.api.types;

public interface Field {
    String getFieldName();

    Type getFieldType();

    long getFlags();
}
