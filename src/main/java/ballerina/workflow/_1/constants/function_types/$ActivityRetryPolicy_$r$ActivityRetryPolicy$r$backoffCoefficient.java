/*
 * Creates the runtime function type for a no-argument function whose result is a Ballerina
 * decimal. The static initializer stores it once in v.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
* Zero-argument function type returning {@code decimal}.
*
*/
public class $ActivityRetryPolicy_$r$ActivityRetryPolicy$r$backoffCoefficient {

    public static FunctionType v;

    static {
        // The last argument repeats the class name as the type's name, and the null argument means
        // the signature has no rest parameter.
        v = new BFunctionType(WorkflowModule.module, new Parameter[]{
                }, null, PredefinedTypes.TYPE_DECIMAL, 32L, "$ActivityRetryPolicy_$r$ActivityRetryPolicy$r$backoffCoefficient");
    }
}
