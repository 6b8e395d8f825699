/*
 * Creates v as a parameterless function type returning a typedesc constrained to the union from
 * AnydataErrorUnion.get(); both the typedesc and the union lookup happen once, when the class
 * initializes.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.constants.union_types.AnydataErrorUnion;
import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BTypedescType;

public class $Context_Context_await_T {

    public static FunctionType v = new BFunctionType(WorkflowModule.module, new Parameter[]{}, null, new BTypedescType(AnydataErrorUnion.get()), 32, "$Context_Context_await_T");

}
