/*
 * Holds the mode setting, set at class load to the LOCAL constant after casting it to a finite
 * type whose only member is that same constant, so the cast checks the value against a one-value
 * set before storing it.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow.constants.strings.LocalMode;

import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.types.BFiniteType;

import java.util.LinkedHashSet;
import java.util.Set;

public class mode {

    public static Object v;

    static {
        BString localMode = LocalMode.value;
        Set<Object> values = new LinkedHashSet<>();
        values.add(LocalMode.value);
        v = TypeChecker.checkCast(localMode,
                new BFiniteType("$anonType$LOCAL$_0", "LOCAL", values, 6));
    }

    private mode() {}
}
