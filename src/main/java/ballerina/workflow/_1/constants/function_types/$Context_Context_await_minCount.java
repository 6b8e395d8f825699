/*
 * Holds in v a zero-parameter function type whose return type is the Unsigned32 type reference,
 * fetched once at class initialization, with a null rest type, flags 32 and the class name.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.lang_0046int._0.constants.type_ref_types.Unsigned32;
import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $Context_Context_await_minCount {

    public static FunctionType v = new BFunctionType(WorkflowModule.module, new Parameter[]{}, null, Unsigned32.get(), 32, "$Context_Context_await_minCount");

}
