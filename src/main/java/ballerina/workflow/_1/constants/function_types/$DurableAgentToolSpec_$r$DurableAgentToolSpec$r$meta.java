/*
 * Publishes v, a function type taking no arguments and returning the predefined json type, with a
 * null rest type and WorkflowModule.module as its owning module.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $DurableAgentToolSpec_$r$DurableAgentToolSpec$r$meta {
    public static FunctionType v = new BFunctionType(WorkflowModule.module, new Parameter[0], null, PredefinedTypes.TYPE_JSON, 32, "$DurableAgentToolSpec_$r$DurableAgentToolSpec$r$meta");
}
