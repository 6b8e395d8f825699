/*
 * Gives v a zero-argument function type returning the predefined int type, with a null rest type
 * and WorkflowModule.module as its owning module.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $Duration_$r$Duration$r$minutes {
    public static FunctionType v = new BFunctionType(WorkflowModule.module, new Parameter[0], null, PredefinedTypes.TYPE_INT, 32, "$Duration_$r$Duration$r$minutes");
}
