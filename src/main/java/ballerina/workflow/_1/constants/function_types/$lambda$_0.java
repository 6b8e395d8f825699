/*
 * Exposes one shared function type describing a single-argument lambda with a boolean result, for
 * code that needs this signature at run time.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.lang_0046array._0.constants.type_ref_types.Type;
import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Type of the $lambda$_0 function: one required parameter "val" of type Type.get(), a boolean
 * result and no rest parameter.
 */
public class $lambda$_0 {

    /**
     * Built once at class initialization, when Type.get() and WorkflowModule.module are read;
     * every reader of v gets that same instance.
     */
    public static FunctionType v = new BFunctionType(WorkflowModule.module, new Parameter[]{new Parameter("val", false, null, Type.get())}, null, PredefinedTypes.TYPE_BOOLEAN, 536870944L, "$lambda$_0");
}
