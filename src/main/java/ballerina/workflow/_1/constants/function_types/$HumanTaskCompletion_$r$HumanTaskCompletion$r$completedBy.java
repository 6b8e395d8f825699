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

public class $HumanTaskCompletion_$r$HumanTaskCompletion$r$completedBy {

    /**
     * Same shape as the completedAt type beside it; only the name string differs, and
     * NullableStringUnion.get() runs during class initialization.
     */
    public static FunctionType v = new BFunctionType(WorkflowModule.module, new Parameter[] {
    }, null, NullableStringUnion.get(), 32L, "$HumanTaskCompletion_$r$HumanTaskCompletion$r$completedBy");
}
