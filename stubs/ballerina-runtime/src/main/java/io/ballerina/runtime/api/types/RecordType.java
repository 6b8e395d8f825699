// Stand-in for the Ballerina runtime: record types, written from the project's callers.
package io.ballerina.runtime.api.types;

public interface RecordType extends Type {
}
