/*
 * Describes the initWorkflowRuntime function. It takes no arguments and returns the type from
 * OptionalErrorUnion.get(), and its FunctionType is built once at class load.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.OptionalErrorUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class initWorkflowRuntime {

    public static FunctionType v = new BFunctionType(
        WorkflowModule.module,
        new Parameter[]{

        },
        null,
        OptionalErrorUnion.get(),
        536870944L,
        "initWorkflowRuntime"
    );
    
}
