/*
 * Builds the runtime function type of a parameterless function whose result is JsonMapOrNullType.
 * It is assigned to v once, while the class initializes.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.JsonMapOrNullType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
* Zero-argument function type returning the {@code JsonMapOrNullType} union.
*
*/
public class $AgentFunctionCall_$r$AgentFunctionCall$r$arguments {

    public static FunctionType v;

    static {
        // The return type is looked up through JsonMapOrNullType.get() right here, so initializing
        // this class depends on that type being available.
        v = new BFunctionType(WorkflowModule.module, new Parameter[]{
                }, null, JsonMapOrNullType.get(), 32L, "$AgentFunctionCall_$r$AgentFunctionCall$r$arguments");
    }
}
