/*
 * Holds a parameterless function signature returning DurationOrNullUnion, built once into a shared
 * static field.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.DurationOrNullUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
 * The DurationOrNullUnion return type mirrors waitForResult's timeout parameter. Like every default-value
 * type here, it takes no parameters.
 */
public class $waitForResult_timeout {

    /**
     * DurationOrNullUnion.get() is read at class initialization; WorkflowModule.module is attached
     * as the owning module, unlike the null module of the module-level types.
     */
    public static FunctionType v = new BFunctionType(WorkflowModule.module, new Parameter[0], null, DurationOrNullUnion.get(), 32L, "$waitForResult_timeout");
}
