// Stand-in for the Ballerina runtime: entries of a list or mapping constructor, written from the project's callers.
package io.ballerina.runtime.api.values;

public interface BInitialValueEntry {
}
