/*
 * Holds one shared function type for a function in the workflow module that takes no parameters
 * and returns the NullableStringUnion type.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.NullableStringUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $ReviewRejectedDetail_$r$ReviewRejectedDetail$r$rejectedBy {

    /**
     * Same shape as the HumanTaskRejectedDetail rejectedBy type; only the name string passed last
     * differs, and the union is fetched at class load.
     */
    public static FunctionType v = new BFunctionType(WorkflowModule.module, new Parameter[] {
    }, null, NullableStringUnion.get(), 32L, "$ReviewRejectedDetail_$r$ReviewRejectedDetail$r$rejectedBy");
}
