/*
 * Defines v as a zero-parameter function type returning the union from DurationOrNullUnion.get(),
 * resolved once at class initialization, with a null rest type, flags 32 and the class name.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.constants.union_types.DurationOrNullUnion;
import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $DurableAgentConfig_$r$DurableAgentConfig$r$eventTimeout {

    public static FunctionType v = new BFunctionType(WorkflowModule.module, new Parameter[]{}, null, DurationOrNullUnion.get(), 32, "$DurableAgentConfig_$r$DurableAgentConfig$r$eventTimeout");

}
