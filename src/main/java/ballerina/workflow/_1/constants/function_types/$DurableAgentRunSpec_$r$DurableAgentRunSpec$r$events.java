/*
 * Wraps a no-argument function type in v whose return type is
 * DurableAgentEventSpecArrayTypes.arrayType; reading that static field here initializes its class
 * before v is assigned.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.array_types.DurableAgentEventSpecArrayTypes;
import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $DurableAgentRunSpec_$r$DurableAgentRunSpec$r$events {
    public static FunctionType v = new BFunctionType(WorkflowModule.module, new Parameter[0], null, DurableAgentEventSpecArrayTypes.arrayType, 32, "$DurableAgentRunSpec_$r$DurableAgentRunSpec$r$events");
}
