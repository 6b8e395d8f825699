/*
 * Creates the runtime function type for a parameterless function that returns int. It is assigned
 * to v once, when the class initializes.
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
public class $AutoRetry_$r$AutoRetry$r$maxRetries {

    public static FunctionType v;

    static {
        // The shared PredefinedTypes.TYPE_INT constant serves as the return type, with an empty
        // parameter list and no rest type.
        v = new BFunctionType(WorkflowModule.module, new Parameter[]{
                }, null, PredefinedTypes.TYPE_INT, 32L, "$AutoRetry_$r$AutoRetry$r$maxRetries");
    }
}
