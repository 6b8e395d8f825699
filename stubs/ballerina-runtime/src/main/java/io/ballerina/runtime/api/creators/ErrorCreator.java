// Stand-in for the Ballerina runtime: error values for natives, written from the project's callers.
package io.ballerina.runtime.api.creators;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.utils.ErrorUtils;
import io.ballerina.runtime.internal.values.ErrorValue;

public class ErrorCreator {
    private ErrorCreator() {
    }

    public static ErrorValue createError(BString message) {
        return new ErrorValue(message);
    }

    public static ErrorValue createError(BString message, BMap<BString, Object> details) {
        return new ErrorValue(PredefinedTypes.TYPE_ERROR, message, null, details);
    }

    public static ErrorValue createError(Throwable throwable) {
        return ErrorUtils.createInteropError(throwable);
    }
}
