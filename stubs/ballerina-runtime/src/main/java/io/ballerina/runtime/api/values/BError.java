// Stand-in for the Ballerina runtime: Ballerina errors, thrown as Java exceptions, written from the project's callers.
package io.ballerina.runtime.api.values;

public abstract class BError extends RuntimeException implements BRefValue {

    protected BError(String message, BError cause) {
        super(message, cause);
    }

    public abstract BString getErrorMessage();

    public abstract Object getDetails();
}
