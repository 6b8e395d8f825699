// Stand-in for the Ballerina module ballerina/lang.array: array:length.
package ballerina.lang_0046array._0;

import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;

public class array {

    public static long length(Strand strand, ArrayValue arr) {
        return arr.size();
    }
}
