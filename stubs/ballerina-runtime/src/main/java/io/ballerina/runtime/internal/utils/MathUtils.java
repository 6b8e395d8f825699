// Stand-in for the Ballerina runtime: int / and %, with Ballerina's errors, written from the project's callers.
package io.ballerina.runtime.internal.utils;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.values.ErrorValue;

public class MathUtils {
    private MathUtils() {
    }

    public static long divide(long numerator, long denominator) {
        if (denominator == 0) {
            // Here this text becomes the message; the runtime raises a DivisionByZero error with
            // this text as its detail.
            throw new ErrorValue(StringUtils.fromString(" / by zero"));
        }
        if (numerator == Long.MIN_VALUE && denominator == -1) {
            throw new ErrorValue(StringUtils.fromString("int range overflow"));
        }
        return numerator / denominator;
    }

    public static long remainder(long numerator, long denominator) {
        if (denominator == 0) {
            throw new ErrorValue(StringUtils.fromString(" / by zero"));
        }
        return denominator == -1 ? 0 : numerator % denominator;
    }
}
