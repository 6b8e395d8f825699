/*
 * Builds v at class initialization as a zero-parameter function type owned by
 * WorkflowModule.module, with a null rest type, decimal return type, flags 32 and the class name
 * as its name.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $AutoRetry_$r$AutoRetry$r$retryDelay {

    public static FunctionType v = new BFunctionType(WorkflowModule.module, new Parameter[]{}, null, PredefinedTypes.TYPE_DECIMAL, 32, "$AutoRetry_$r$AutoRetry$r$retryDelay");

}
