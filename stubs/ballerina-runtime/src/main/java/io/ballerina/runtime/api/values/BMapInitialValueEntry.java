// Stand-in for the Ballerina runtime: entries of a mapping constructor, written from the project's callers.
package io.ballerina.runtime.api.values;

public interface BMapInitialValueEntry extends BInitialValueEntry {
}
