/*
 * Describes a one-parameter function that takes a handle named contextHandle and returns a
 * boolean, built once at class load.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class isReplayingNative {

    /**
     * TYPE_HANDLE marks the argument as an opaque Java object carried by the runtime, not a
     * Ballerina data value.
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
        PredefinedTypes.TYPE_BOOLEAN,
        536870944L,
        "isReplayingNative"
    );
    
}
