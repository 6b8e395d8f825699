/*
 * Stores in v a function type with no parameters and a null rest type that returns the union from
 * DurationOrNullUnion.get(), evaluated once at class initialization.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.DurationOrNullUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $DurableAgent_DurableAgent_waitForResult_timeout {
    public static FunctionType v = new BFunctionType(WorkflowModule.module, new Parameter[0], null, DurationOrNullUnion.get(), 32, "$DurableAgent_DurableAgent_waitForResult_timeout");
}
