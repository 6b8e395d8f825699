/*
 * Describes recordReplyToCallerTool, which takes a native context handle and a replyTo map and
 * returns the type from OptionalErrorUnion.get(). It is built once at class load.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.OptionalErrorUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMapType;

public class recordReplyToCallerTool {

    /**
     * replyTo is typed map<anydata>. The false passed to BMapType selects the non-read-only form
     * of the map type, so a read-only map is not required.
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
                "replyTo",
                false,
                null,
                new BMapType(PredefinedTypes.TYPE_ANYDATA, false)           )
        },
        null,
        OptionalErrorUnion.get(),
        536870944L,
        "recordReplyToCallerTool"
    );
    
}
