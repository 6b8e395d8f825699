/*
 * Defines the runtime function type of a no-argument function that returns the ArrayOrNullUnion
 * union. It is built once in the static block and stored in v.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.ArrayOrNullUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
* Zero-argument function type returning the {@code ArrayOrNullUnion} union.
*
*/
public class $AgentAssistantMessage_$r$AgentAssistantMessage$r$toolCalls {

    public static FunctionType v;

    static {
        // The return union comes from ArrayOrNullUnion.get(), which is evaluated while this class
        // initializes, and the null argument leaves the signature without a rest parameter.
        v = new BFunctionType(WorkflowModule.module, new Parameter[]{
                }, null, ArrayOrNullUnion.get(), 32L, "$AgentAssistantMessage_$r$AgentAssistantMessage$r$toolCalls");
    }
}
