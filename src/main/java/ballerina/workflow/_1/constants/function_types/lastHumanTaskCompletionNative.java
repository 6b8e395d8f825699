/*
 * Describes a function that takes a context handle and a taskName typed by
 * NullableStringUnion.get(). It returns the type from HumanTaskCompletionOrNullUnion.get(), and
 * its FunctionType is built once when the class loads.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.HumanTaskCompletionOrNullUnion;
import ballerina.workflow.constants.union_types.NullableStringUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class lastHumanTaskCompletionNative {

    /**
     * Both union types are fetched through get() while this class initializes, so their classes
     * load first. The handle comes first and taskName second, and arguments bind by that order.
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
        HumanTaskCompletionOrNullUnion.get(),
        536870944L,
        "lastHumanTaskCompletionNative"
    );
    
}
