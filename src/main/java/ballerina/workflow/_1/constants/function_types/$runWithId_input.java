/*
 * Holds the signature of a parameterless function with an anydata result, as a single static
 * FunctionType.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * Returns anydata, the declared type of runWithId's input, so any anydata default value
 * type-checks here.
 */
public class $runWithId_input {

    /**
     * The predefined anydata type is used directly, so building v needs no further type lookup
     * beyond WorkflowModule.module.
     */
    public static FunctionType v = new BFunctionType(WorkflowModule.module, new Parameter[0], null, PredefinedTypes.TYPE_ANYDATA, 32L, "$runWithId_input");
}
