// Stand-in for the Ballerina runtime: resource method types, written from the project's callers.
package io.ballerina.runtime.api.types;

public interface ResourceMethodType {
}
