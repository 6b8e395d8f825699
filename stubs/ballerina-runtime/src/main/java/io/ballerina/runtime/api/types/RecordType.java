// Stand-in for the Ballerina runtime: record types, written from the project's callers.
package io.ballerina.runtime.api.types;

import java.util.Map;

public interface RecordType extends Type {
    Map<String, Field> getFields();
}
