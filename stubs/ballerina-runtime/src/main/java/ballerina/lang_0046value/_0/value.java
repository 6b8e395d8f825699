// Stand-in for the Ballerina module ballerina/lang.value: value:cloneReadOnly and value:toString.
package ballerina.lang_0046value._0;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.utils.ValueUtils;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;

public class value {

    public static Object cloneReadOnly(Strand strand, Object v) {
        return ValueUtils.cloneReadOnly(v);
    }

    public static BString toString(Strand strand, Object v) {
        return StringUtils.fromString(StringUtils.getStringValue(v));
    }
}
