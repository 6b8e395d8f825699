/*
 * Describes a function that takes one handle, contextHandle, and returns a string. Its
 * FunctionType is built once at class load.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class readAgentContextFinalResponse {

    /**
     * The return type is a plain string, not a union, so the signature allows neither a nil nor an
     * error result.
     */
    public static FunctionType v = new BFunctionType(
        WorkflowModule.module,
        new Parameter[]{
            new Parameter(
                "contextHandle",
                false,
                null,
                PredefinedTypes.TYPE_HANDLE
            )
        },
        null,
        PredefinedTypes.TYPE_STRING,
        536870944L,
        "readAgentContextFinalResponse"
    );
    
}
