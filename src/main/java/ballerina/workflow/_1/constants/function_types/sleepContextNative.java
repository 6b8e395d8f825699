/*
 * Builds once the type of a three-argument function taking a context handle, a millisecond count
 * and an optional step id, and returning an optional error.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.NullableStringUnion;
import ballerina.workflow.constants.union_types.OptionalErrorUnion;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class sleepContextNative {
    public static FunctionType v;

    static {
        Module module = WorkflowModule.module;
        Parameter[] parameters = new Parameter[3];
        parameters[0] = new Parameter("contextHandle", false, null, PredefinedTypes.TYPE_HANDLE);
        // The type only requires an int and sets no range, so zero or negative values pass the
        // type check.
        parameters[1] = new Parameter("millis", false, null, PredefinedTypes.TYPE_INT);
        // NullableStringUnion lets the step id be nil.
        parameters[2] = new Parameter("stepId", false, null, NullableStringUnion.get());
        v = new BFunctionType(module, parameters, null, OptionalErrorUnion.get(), 536870944L, "sleepContextNative");
    }
}
