/*
 * Builds in v a zero-parameter function type whose return type is a fresh BTypedescType over the
 * predefined anydata type, so the result is typedesc<anydata>; the typedesc is created once, at
 * class initialization.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BTypedescType;

public class $DurableAgentHumanTaskSpec_$r$DurableAgentHumanTaskSpec$r$resultType {
    public static FunctionType v = new BFunctionType(WorkflowModule.module, new Parameter[0], null, new BTypedescType(PredefinedTypes.TYPE_ANYDATA), 32, "$DurableAgentHumanTaskSpec_$r$DurableAgentHumanTaskSpec$r$resultType");
}
