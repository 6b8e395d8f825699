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

public class $HumanTaskRejectedDetail_$r$HumanTaskRejectedDetail$r$rejectedBy {

    /**
     * NullableStringUnion.get() runs during static initialization of this class; the empty
     * Parameter array gives a function type with zero parameters.
     */
    public static FunctionType v = new BFunctionType(WorkflowModule.module, new Parameter[] {
    }, null, NullableStringUnion.get(), 32L, "$HumanTaskRejectedDetail_$r$HumanTaskRejectedDetail$r$rejectedBy");
}
