/*
 * Keeps in v a function type with an empty parameter list and a null rest type, returning
 * DurableAgentToolSpecArrayTypes.arrayType and named with the exact class name string.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.array_types.DurableAgentToolSpecArrayTypes;
import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $DurableAgentRunSpec_$r$DurableAgentRunSpec$r$tools {
    public static FunctionType v = new BFunctionType(WorkflowModule.module, new Parameter[0], null, DurableAgentToolSpecArrayTypes.arrayType, 32, "$DurableAgentRunSpec_$r$DurableAgentRunSpec$r$tools");
}
