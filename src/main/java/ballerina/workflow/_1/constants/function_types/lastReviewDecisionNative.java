/*
 * Describes a function with the same two parameters as lastHumanTaskCompletionNative, a context
 * handle then a taskName from NullableStringUnion.get(). It returns the type from
 * ReviewDecisionOrNullUnion.get() instead.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.NullableStringUnion;
import ballerina.workflow.constants.union_types.ReviewDecisionOrNullUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class lastReviewDecisionNative {

    /**
     * Only the return type separates this signature from lastHumanTaskCompletionNative, so
     * changing a parameter here likely calls for the same change there.
     */
    public static FunctionType v = new BFunctionType(
        WorkflowModule.module,
        new Parameter[]{
            new Parameter(
                "contextHandle",
                false,
                null,
                PredefinedTypes.TYPE_HANDLE
            ),
            new Parameter(
                "taskName",
                false,
                null,
                NullableStringUnion.get()            )
        },
        null,
        ReviewDecisionOrNullUnion.get(),
        536870944L,
        "lastReviewDecisionNative"
    );
    
}
