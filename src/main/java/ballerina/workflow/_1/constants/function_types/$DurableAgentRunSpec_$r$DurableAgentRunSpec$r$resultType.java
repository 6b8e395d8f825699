/*
 * Builds in v a zero-argument function type whose return type comes from
 * TypedescOrNullUnion.get(), the same return source as the two other TypedescOrNullUnion-based
 * types here, under its own class name.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.TypedescOrNullUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $DurableAgentRunSpec_$r$DurableAgentRunSpec$r$resultType {
    public static FunctionType v = new BFunctionType(WorkflowModule.module, new Parameter[0], null, TypedescOrNullUnion.get(), 32, "$DurableAgentRunSpec_$r$DurableAgentRunSpec$r$resultType");
}
