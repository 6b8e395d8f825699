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

public class $ReviewDecisionRecord_$r$ReviewDecisionRecord$r$decidedAt {

    /**
     * NullableStringUnion.get() is read once at class load, so v keeps the union instance that
     * existed at that moment.
     */
    public static FunctionType v = new BFunctionType(WorkflowModule.module, new Parameter[] {
    }, null, NullableStringUnion.get(), 32L, "$ReviewDecisionRecord_$r$ReviewDecisionRecord$r$decidedAt");
}
