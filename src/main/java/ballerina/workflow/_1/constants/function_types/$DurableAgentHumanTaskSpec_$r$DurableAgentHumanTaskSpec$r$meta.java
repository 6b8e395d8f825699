/*
 * Stores in v a function type that takes no arguments, has no rest type and returns the predefined
 * json type, owned by WorkflowModule.module, with a name string that repeats the class name.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $DurableAgentHumanTaskSpec_$r$DurableAgentHumanTaskSpec$r$meta {
    public static FunctionType v = new BFunctionType(WorkflowModule.module, new Parameter[0], null, PredefinedTypes.TYPE_JSON, 32, "$DurableAgentHumanTaskSpec_$r$DurableAgentHumanTaskSpec$r$meta");
}
