/*
 * Describes a function that takes a context handle and a history array typed by
 * AgentChatMessageArrayTypes.arrayType, and returns the type from OptionalErrorUnion.get(). It is
 * built once at class load.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.array_types.AgentChatMessageArrayTypes;
import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.OptionalErrorUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class mergeAsides {

    /**
     * The history type is read from a shared static array type, which must be ready before this
     * class initializes. The parameter list matches publishTranscript, which returns nil instead.
     */
    public static FunctionType v = new BFunctionType(
        WorkflowModule.module,
        new Parameter[]{
            new Parameter(
                "ctxHandle",
                false,
                null,
                PredefinedTypes.TYPE_HANDLE
            ),
            new Parameter(
                "history",
                false,
                null,
                AgentChatMessageArrayTypes.arrayType
            )
        },
        null,
        OptionalErrorUnion.get(),
        536870944L,
        "mergeAsides"
    );
    
}
