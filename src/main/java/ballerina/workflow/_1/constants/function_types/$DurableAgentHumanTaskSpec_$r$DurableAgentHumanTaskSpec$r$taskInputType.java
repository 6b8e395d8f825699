/*
 * Keeps in v a function type with no parameters and a null rest type, returning the union from
 * TypedescMapJsonOrNullUnionType.get(); that call happens once, while this class is initialized.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.TypedescMapJsonOrNullUnionType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $DurableAgentHumanTaskSpec_$r$DurableAgentHumanTaskSpec$r$taskInputType {
    public static FunctionType v = new BFunctionType(WorkflowModule.module, new Parameter[0], null, TypedescMapJsonOrNullUnionType.get(), 32, "$DurableAgentHumanTaskSpec_$r$DurableAgentHumanTaskSpec$r$taskInputType");
}
