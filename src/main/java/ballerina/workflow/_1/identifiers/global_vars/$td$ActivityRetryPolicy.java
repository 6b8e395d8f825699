/*
 * Builds one typedesc for the ActivityRetryPolicy record type at class load by wrapping
 * ActivityRetryPolicy.get() in its dedicated typedesc class.
 */
package ballerina.workflow._1.identifiers.global_vars;

import ballerina.workflow._1.typedescs.$ActivityRetryPolicy;
import ballerina.workflow._1.types.record_types.ActivityRetryPolicy;

import io.ballerina.runtime.internal.values.TypedescValue;

public class $td$ActivityRetryPolicy {

    /**
     * Shared by all readers, because it is created once.
     */
    public static TypedescValue v =
            new $ActivityRetryPolicy(ActivityRetryPolicy.get());

    private $td$ActivityRetryPolicy() {}
}
