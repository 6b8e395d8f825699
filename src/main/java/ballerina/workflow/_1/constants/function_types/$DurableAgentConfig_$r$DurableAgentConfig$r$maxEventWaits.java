/*
 * Defines v as a no-argument function type in WorkflowModule.module returning int from
 * PredefinedTypes, with a null rest type, flags 32 and the class name as name.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $DurableAgentConfig_$r$DurableAgentConfig$r$maxEventWaits {

    public static FunctionType v = new BFunctionType(WorkflowModule.module, new Parameter[]{}, null, PredefinedTypes.TYPE_INT, 32, "$DurableAgentConfig_$r$DurableAgentConfig$r$maxEventWaits");

}
