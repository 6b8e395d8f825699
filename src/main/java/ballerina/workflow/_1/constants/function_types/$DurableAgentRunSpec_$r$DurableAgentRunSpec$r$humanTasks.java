/*
 * Sets v to a function type that takes nothing and returns
 * DurableAgentHumanTaskSpecArrayTypes.arrayType, registered in WorkflowModule.module with the
 * class name as its type name and a null rest type.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.array_types.DurableAgentHumanTaskSpecArrayTypes;
import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $DurableAgentRunSpec_$r$DurableAgentRunSpec$r$humanTasks {
    public static FunctionType v = new BFunctionType(WorkflowModule.module, new Parameter[0], null, DurableAgentHumanTaskSpecArrayTypes.arrayType, 32, "$DurableAgentRunSpec_$r$DurableAgentRunSpec$r$humanTasks");
}
