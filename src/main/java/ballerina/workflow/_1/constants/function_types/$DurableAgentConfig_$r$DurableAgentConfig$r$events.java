/*
 * Creates v as a parameterless function type returning a map type constrained to the EventConfig
 * type reference, with false as the map's second argument; the map type is built once at class
 * initialization.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow._1.constants.type_ref_types.EventConfig;
import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMapType;

public class $DurableAgentConfig_$r$DurableAgentConfig$r$events {

    public static FunctionType v = new BFunctionType(WorkflowModule.module, new Parameter[]{}, null, new BMapType(EventConfig.get(), false), 32, "$DurableAgentConfig_$r$DurableAgentConfig$r$events");

}
