/*
 * Sets v to a function type that takes no parameters and returns the predefined int type, created
 * when the class is first initialized and named after the class.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $Duration_$r$Duration$r$months {
    public static FunctionType v = new BFunctionType(WorkflowModule.module, new Parameter[0], null, PredefinedTypes.TYPE_INT, 32, "$Duration_$r$Duration$r$months");
}
