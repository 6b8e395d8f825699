/*
 * Defines v as a parameterless function type returning typedesc<anydata>, built from a new
 * BTypedescType over the predefined anydata type; each class here that does this makes its own
 * BTypedescType instance.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BTypedescType;

public class $DurableAgent_DurableAgent_getDataResult_T {
    public static FunctionType v = new BFunctionType(WorkflowModule.module, new Parameter[0], null, new BTypedescType(PredefinedTypes.TYPE_ANYDATA), 32, "$DurableAgent_DurableAgent_getDataResult_T");
}
