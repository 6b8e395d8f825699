/*
 * Describes recordAiTool, which takes seven positional parameters and returns the type from
 * OptionalErrorUnion.get(). The parameters are a native context handle, a function value named
 * tool, a string name and description, a nullable parametersJson, an approval policy, and a
 * boolean mcpTool last.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow._1.constants.type_ref_types.ApprovalPolicy;
import ballerina.workflow.constants.union_types.NullableStringUnion;
import ballerina.workflow.constants.union_types.OptionalErrorUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class recordAiTool {

    /**
     * The first two parameters are built the same way as in recordActivityTool, including the bare
     * BFunctionType for tool. name and description here are plain strings, so unlike
     * recordActivityTool they cannot be nil. mcpTool is the only boolean and sits at position six,
     * counting from zero.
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
                "tool",
                false,
                null,
                new BFunctionType(WorkflowModule.module, 549755813889L)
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
                "parametersJson",
                false,
                null,
                NullableStringUnion.get()            ),
            new Parameter(
                "approvalPolicy",
                false,
                null,
                ApprovalPolicy.get()           ),
            new Parameter(
                "mcpTool",
                false,
                null,
                PredefinedTypes.TYPE_BOOLEAN
            )
        },
        null,
        OptionalErrorUnion.get(),
        536870944L,
        "recordAiTool"
    );
    
}
