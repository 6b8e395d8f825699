/*
 * Publishes one shared function type in the static field v: zero parameters, a null rest type, and
 * a return type taken from TypedescOrNullUnion.get() when the class is first initialized.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.TypedescOrNullUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $DurableAgentConfig_$r$DurableAgentConfig$r$resultType {
    public static FunctionType v = new BFunctionType(WorkflowModule.module, new Parameter[0], null, TypedescOrNullUnion.get(), 32, "$DurableAgentConfig_$r$DurableAgentConfig$r$resultType");
}
