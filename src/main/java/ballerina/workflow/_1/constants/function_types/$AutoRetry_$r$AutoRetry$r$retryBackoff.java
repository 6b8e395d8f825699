/*
 * Holds in v a Ballerina function type in WorkflowModule.module, built once when the class is
 * first initialized, that takes no parameters, has no rest type, returns decimal and is named
 * after the class.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $AutoRetry_$r$AutoRetry$r$retryBackoff {

    public static FunctionType v = new BFunctionType(WorkflowModule.module, new Parameter[]{}, null, PredefinedTypes.TYPE_DECIMAL, 32, "$AutoRetry_$r$AutoRetry$r$retryBackoff");

}
