/*
 * Describes a nil-returning function that takes a handle named nativeContext and a transcript
 * typed as JSON. It is built once at class load.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class publishAgentTranscript {

    /**
     * Unlike publishTranscript, which takes a typed message array, this transcript is untyped
     * JSON. Any JSON value matches the signature.
     */
    public static FunctionType v = new BFunctionType(
        WorkflowModule.module,
        new Parameter[]{
            new Parameter(
                "nativeContext",
                false,
                null,
                PredefinedTypes.TYPE_HANDLE
            ),
            new Parameter(
                "transcript",
                false,
                null,
                PredefinedTypes.TYPE_JSON
            )
        },
        null,
        PredefinedTypes.TYPE_NULL,
        536870944L,
        "publishAgentTranscript"
    );
    
}
