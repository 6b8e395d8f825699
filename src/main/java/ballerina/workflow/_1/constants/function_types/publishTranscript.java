/*
 * Describes a nil-returning function that takes a context handle and a history array typed by
 * AgentChatMessageArrayTypes.arrayType. Its FunctionType is built once when the class loads.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.array_types.AgentChatMessageArrayTypes;
import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class publishTranscript {

    /**
     * The parameters match mergeAsides, but the return type here is plain nil, not the
     * optional-error union. Nothing in this signature lets the function report an error value.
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
        PredefinedTypes.TYPE_NULL,
        536870944L,
        "publishTranscript"
    );
    
}
