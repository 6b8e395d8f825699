/*
 * Defines v as a parameterless function type returning a map type constrained to the union from
 * AnydataOrCallActivityUnion.get(), with false as the map's second argument; the map type is built
 * once at class initialization.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.constants.union_types.AnydataOrCallActivityUnion;
import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMapType;

public class $Context_Context_callActivity_args {

    public static FunctionType v = new BFunctionType(WorkflowModule.module, new Parameter[]{}, null, new BMapType(AnydataOrCallActivityUnion.get(), false), 32, "$Context_Context_callActivity_args");

}
