/*
 * Holds one shared function type for a function in the workflow module that takes no parameters
 * and returns a typedesc constrained to anydata.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BTypedescType;

public class $callAgentActivity_targetType {

    /**
     * Builds its own BTypedescType over PredefinedTypes.TYPE_ANYDATA at class load, with the same
     * shape as the callAgentActivityTool targetType class.
     */
    public static FunctionType v = new BFunctionType(WorkflowModule.module, new Parameter[] {
    }, null, new BTypedescType(PredefinedTypes.TYPE_ANYDATA), 32L, "$callAgentActivity_targetType");
}
