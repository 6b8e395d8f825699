/*
 * Describes recordActivityTool, which takes seven positional parameters: a native context handle,
 * a function value named tool, nullable name and description, bindings, an approval policy and a
 * retry policy. It returns the type from OptionalErrorUnion.get(). Several member types come from
 * other constant classes through get(), so those load while this class initializes.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow._1.constants.type_ref_types.ApprovalPolicy;
import ballerina.workflow._1.constants.type_ref_types.RetryPolicy;
import ballerina.workflow.constants.union_types.MapOrNullUnionType;
import ballerina.workflow.constants.union_types.NullableStringUnion;
import ballerina.workflow.constants.union_types.OptionalErrorUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class recordActivityTool {

    /**
     * The tool parameter has its own BFunctionType, built only from the module and a long, with no
     * parameter list, return type or name given here. name and description use
     * NullableStringUnion, whereas recordAiTool types them as plain strings. retryPolicy uses
     * RetryPolicy, not the ActivityRetryPolicy used by initProgramNative.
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
                NullableStringUnion.get()            ),
            new Parameter(
                "description",
                false,
                null,
                NullableStringUnion.get()            ),
            new Parameter(
                "bindings",
                false,
                null,
                MapOrNullUnionType.get()            ),
            new Parameter(
                "approvalPolicy",
                false,
                null,
                ApprovalPolicy.get()           ),
            new Parameter(
                "retryPolicy",
                false,
                null,
                RetryPolicy.get()           )
        },
        null,
        OptionalErrorUnion.get(),
        536870944L,
        "recordActivityTool"
    );
    
}
