// Stand-in for the Ballerina runtime: marker of simple values (strings, decimals), written from the project's callers.
package io.ballerina.runtime.internal.values;

public interface SimpleValue {
}
