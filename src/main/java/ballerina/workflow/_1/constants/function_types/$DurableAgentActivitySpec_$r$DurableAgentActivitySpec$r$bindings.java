/*
 * Holds in v a no-argument function type whose return type is the union from
 * MapOrNullUnionType.get(), fetched once at class initialization, with a null rest type, flags 32
 * and the class name.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.constants.union_types.MapOrNullUnionType;
import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $DurableAgentActivitySpec_$r$DurableAgentActivitySpec$r$bindings {

    public static FunctionType v = new BFunctionType(WorkflowModule.module, new Parameter[]{}, null, MapOrNullUnionType.get(), 32, "$DurableAgentActivitySpec_$r$DurableAgentActivitySpec$r$bindings");

}
