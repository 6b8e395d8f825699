/*
 * Describes, in v, a zero-parameter function type with a null rest type that returns the
 * predefined string type, registered under WorkflowModule.module with the class's own name.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $DurableAgentEventSpec_$r$DurableAgentEventSpec$r$cardinality {
    public static FunctionType v = new BFunctionType(WorkflowModule.module, new Parameter[0], null, PredefinedTypes.TYPE_STRING, 32, "$DurableAgentEventSpec_$r$DurableAgentEventSpec$r$cardinality");
}
