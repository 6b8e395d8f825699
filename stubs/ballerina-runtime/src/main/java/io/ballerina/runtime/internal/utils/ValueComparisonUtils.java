// Stand-in for the Ballerina runtime: the < comparison of ordered values, written from the project's callers.
package io.ballerina.runtime.internal.utils;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.DecimalValue;

public class ValueComparisonUtils {
    private ValueComparisonUtils() {
    }

    public static boolean compareValueLessThan(Object lhs, Object rhs) {
        if (lhs instanceof DecimalValue l && rhs instanceof DecimalValue r) {
            return l.decimalValue().compareTo(r.decimalValue()) < 0;
        }
        if (lhs instanceof Long l && rhs instanceof Long r) {
            return l < r;
        }
        if (lhs instanceof Double l && rhs instanceof Double r) {
            return l < r;
        }
        if (lhs instanceof BString l && rhs instanceof BString r) {
            return l.getValue().compareTo(r.getValue()) < 0;
        }
        // Any other pair, such as two booleans, gives false here, though the runtime orders those
        // too.
        return false;
    }
}
