// Stand-in for the Ballerina runtime: int:Unsigned32 conversion, written from the project's callers.
package io.ballerina.runtime.internal;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.values.ErrorValue;

public class TypeConverter {
    private TypeConverter() {
    }

    public static long intToUnsigned32(long value) {
        if (value < 0 || value > 4294967295L) {
            throw new ErrorValue(StringUtils.fromString("'int' value '" + value + "' cannot be converted to 'int:Unsigned32'"));
        }
        return value;
    }
}
