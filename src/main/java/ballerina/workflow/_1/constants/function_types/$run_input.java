/*
 * Keeps one static FunctionType for a parameterless function returning anydata.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Same shape as runWithIdInput: no parameters and an anydata result. It serves run's input
 * argument.
 */
public class $run_input {

    /**
     * A separate object from the runWithId input type even though module, parameters, result and
     * flags match; only the name string differs.
     */
    public static FunctionType v = new BFunctionType(WorkflowModule.module, new Parameter[0], null, PredefinedTypes.TYPE_ANYDATA, 32L, "$run_input");
}
