/*
 * Holds one shared function type, built when the class loads, for a function in the workflow
 * module that takes no parameters and returns an int.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class $Duration_$r$Duration$r$weeks {

    /**
     * The empty Parameter array means zero parameters, and PredefinedTypes.TYPE_INT fills the
     * return slot; each use of v sees this same instance.
     */
    public static FunctionType v = new BFunctionType(WorkflowModule.module, new Parameter[] {
    }, null, PredefinedTypes.TYPE_INT, 32L, "$Duration_$r$Duration$r$weeks");
}
