/*
 * Creates the runtime function type for a parameterless function returning int. The type is kept
 * in the static field v and set during class initialization.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
* Zero-argument function type returning {@code int}.
*
*/
public class $ActivityRetryPolicy_$r$ActivityRetryPolicy$r$maximumAttempts {

    /**
     * The field is public and not final, and the static block below gives it its value when the
     * class initializes.
     */
    public static FunctionType v;

    static {
        v = new BFunctionType(WorkflowModule.module, new Parameter[]{
                }, null, PredefinedTypes.TYPE_INT, 32L, "$ActivityRetryPolicy_$r$ActivityRetryPolicy$r$maximumAttempts");
    }
}
