/*
 * Defines v as a no-argument function type whose return type is PeerDeclArrayTypes.arrayType, read
 * once at class initialization, so later changes to that field do not reach v.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.array_types.PeerDeclArrayTypes;
import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $DurableAgentConfig_$r$DurableAgentConfig$r$peers {

    public static FunctionType v = new BFunctionType(WorkflowModule.module, new Parameter[]{}, null, PeerDeclArrayTypes.arrayType, 32, "$DurableAgentConfig_$r$DurableAgentConfig$r$peers");

}
