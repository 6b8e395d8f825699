/*
 * Builds v as a function type with no parameters and no rest type that returns json from
 * PredefinedTypes, owned by WorkflowModule.module, with flags 32 and the class name.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $DurableAgentActivitySpec_$r$DurableAgentActivitySpec$r$meta {

    public static FunctionType v = new BFunctionType(WorkflowModule.module, new Parameter[]{}, null, PredefinedTypes.TYPE_JSON, 32, "$DurableAgentActivitySpec_$r$DurableAgentActivitySpec$r$meta");

}
