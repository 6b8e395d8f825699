/*
 * Keeps in v a zero-parameter function type whose return type is a freshly made BTypedescType of
 * the predefined anydata type, constructed once while the class is initialized.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BTypedescType;

public class $DurableAgent_DurableAgent_waitForResult_T {
    public static FunctionType v = new BFunctionType(WorkflowModule.module, new Parameter[0], null, new BTypedescType(PredefinedTypes.TYPE_ANYDATA), 32, "$DurableAgent_DurableAgent_waitForResult_T");
}
