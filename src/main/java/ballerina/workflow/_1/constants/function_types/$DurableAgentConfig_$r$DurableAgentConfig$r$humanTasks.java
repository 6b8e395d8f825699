/*
 * Holds in v a no-argument function type whose return type is a map type constrained to
 * HumanTaskDefinition.get(), with false passed as the map's second argument, built once when the
 * class initializes, flags 32.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow._1.constants.type_ref_types.HumanTaskDefinition;
import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMapType;

public class $DurableAgentConfig_$r$DurableAgentConfig$r$humanTasks {

    public static FunctionType v = new BFunctionType(WorkflowModule.module, new Parameter[]{}, null, new BMapType(HumanTaskDefinition.get(), false), 32, "$DurableAgentConfig_$r$DurableAgentConfig$r$humanTasks");

}
