// Stand-in for the Ballerina runtime: Ballerina strings, written from the project's callers.
package io.ballerina.runtime.api.values;

public interface BString {
    String getValue();

    BString concat(BString other);
}
