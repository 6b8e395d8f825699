// Stand-in for the Ballerina runtime: turns Java throwables from natives and stack overflows into Ballerina errors, written from the project's callers.
package io.ballerina.runtime.internal.utils;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.values.ErrorValue;

public class ErrorUtils {
    private ErrorUtils() {
    }

    public static ErrorValue trapError(Throwable throwable) {
        if (throwable instanceof ErrorValue error) {
            return error;
        }
        ErrorValue error = new ErrorValue(StringUtils.fromString(
                throwable instanceof StackOverflowError ? "stack overflow" : String.valueOf(throwable)));
        error.addSuppressed(throwable);
        return error;
    }

    public static ErrorValue createInteropError(Throwable throwable) {
        if (throwable instanceof ErrorValue error) {
            return error;
        }
        String message = throwable.getMessage();
        ErrorValue error = new ErrorValue(StringUtils.fromString(message != null ? message : throwable.toString()));
        error.addSuppressed(throwable);
        return error;
    }
}
