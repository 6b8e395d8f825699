/*
 * Holds one shared function type for a function in the workflow module that takes no parameters
 * and returns the JsonMapOrNullType union.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.JsonMapOrNullType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $HumanTaskRejectedDetail_$r$HumanTaskRejectedDetail$r$details {

    /**
     * JsonMapOrNullType.get() is read once while this class initializes, and the returned type
     * then stays fixed in v.
     */
    public static FunctionType v = new BFunctionType(WorkflowModule.module, new Parameter[] {
    }, null, JsonMapOrNullType.get(), 32L, "$HumanTaskRejectedDetail_$r$HumanTaskRejectedDetail$r$details");
}
