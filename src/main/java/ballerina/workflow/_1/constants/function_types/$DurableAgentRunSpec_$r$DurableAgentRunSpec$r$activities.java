/*
 * Holds in v a no-argument function type whose return type is
 * DurableAgentActivitySpecArrayTypes.arrayType, read while this class is initialized, so reading
 * that field first initializes its own class.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.array_types.DurableAgentActivitySpecArrayTypes;
import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $DurableAgentRunSpec_$r$DurableAgentRunSpec$r$activities {
    public static FunctionType v = new BFunctionType(WorkflowModule.module, new Parameter[0], null, DurableAgentActivitySpecArrayTypes.arrayType, 32, "$DurableAgentRunSpec_$r$DurableAgentRunSpec$r$activities");
}
