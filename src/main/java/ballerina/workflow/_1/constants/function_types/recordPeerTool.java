/*
 * Describes recordPeerTool, which takes a native context handle and three strings, name,
 * description and kindSpec, and returns the type from OptionalErrorUnion.get(). It is built once
 * when the class loads.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.OptionalErrorUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class recordPeerTool {

    /**
     * The three strings share one type, so arguments bind purely by position. Passing description
     * where name belongs would still type-check. recordPeerEventTool repeats this list and adds a
     * schemaJson string after kindSpec.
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
            )
        },
        null,
        OptionalErrorUnion.get(),
        536870944L,
        "recordPeerTool"
    );
    
}
