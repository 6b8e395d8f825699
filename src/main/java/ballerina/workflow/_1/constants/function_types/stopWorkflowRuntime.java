/*
 * Builds, in a field initializer at class load, the type of a function with no arguments that
 * returns an optional error.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.OptionalErrorUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class stopWorkflowRuntime {
    /**
     * The empty array gives zero parameters.
     */
    public static FunctionType v = new BFunctionType(WorkflowModule.module, new Parameter[0], null, OptionalErrorUnion.get(), 536870944L, "stopWorkflowRuntime");
}
