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

public class $getResult_T {

    /**
     * A new BTypedescType wraps TYPE_ANYDATA when this class loads; v keeps that instance, which
     * is not shared with the other typedesc classes.
     */
    public static FunctionType v = new BFunctionType(WorkflowModule.module, new Parameter[] {
    }, null, new BTypedescType(PredefinedTypes.TYPE_ANYDATA), 32L, "$getResult_T");
}
