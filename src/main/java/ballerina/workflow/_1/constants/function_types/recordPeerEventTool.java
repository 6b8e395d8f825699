/*
 * Describes recordPeerEventTool, which takes a native context handle followed by four strings
 * (name, description, kindSpec and schemaJson) and returns the type from OptionalErrorUnion.get().
 * The FunctionType is built once at class load.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.OptionalErrorUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class recordPeerEventTool {

    /**
     * The parameter list is that of recordPeerTool with schemaJson appended as the fifth
     * parameter. All four parameters after the handle are strings, so misordering any of them
     * still matches the signature. Only position keeps kindSpec and schemaJson apart.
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
                "name",
                false,
                null,
                PredefinedTypes.TYPE_STRING
            ),
            new Parameter(
                "description",
                false,
                null,
                PredefinedTypes.TYPE_STRING
            ),
            new Parameter(
                "kindSpec",
                false,
                null,
                PredefinedTypes.TYPE_STRING
            ),
            new Parameter(
                "schemaJson",
                false,
                null,
                PredefinedTypes.TYPE_STRING
            )
        },
        null,
        OptionalErrorUnion.get(),
        536870944L,
        "recordPeerEventTool"
    );
    
}
