/*
 * Assigns v a no-parameter function type returning DurableAgentPeerSpecArrayTypes.arrayType; the
 * array type is read from that class's static field during this class's initialization.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.array_types.DurableAgentPeerSpecArrayTypes;
import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $DurableAgentRunSpec_$r$DurableAgentRunSpec$r$peers {
    public static FunctionType v = new BFunctionType(WorkflowModule.module, new Parameter[0], null, DurableAgentPeerSpecArrayTypes.arrayType, 32, "$DurableAgentRunSpec_$r$DurableAgentRunSpec$r$peers");
}
