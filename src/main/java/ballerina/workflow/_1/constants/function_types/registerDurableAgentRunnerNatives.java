/*
 * Holds the runtime function type for registerDurableAgentRunnerNatives in v.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class registerDurableAgentRunnerNatives {
    /**
     * Built in the field initializer with an empty parameter array and TYPE_NULL as the return
     * type.
     */
    public static FunctionType v = new BFunctionType(WorkflowModule.module, new Parameter[0], null, PredefinedTypes.TYPE_NULL, 536870944, "registerDurableAgentRunnerNatives");
}
