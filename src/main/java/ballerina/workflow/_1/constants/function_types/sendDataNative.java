/*
 * Builds the runtime function type for sendDataNative when the class is initialized and stores it
 * in v. The parameter names, types, order and required flags are identical to sendData's, and so
 * is the OptionalErrorUnion return type.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.OptionalErrorUnion;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class sendDataNative {
    public static FunctionType v;

    static {
        Module module = WorkflowModule.module;
        Parameter[] parameters = new Parameter[4];
        parameters[0] = new Parameter("workflow", false, null, new BFunctionType(WorkflowModule.module, 549755813889L));
        parameters[1] = new Parameter("workflowId", false, null, PredefinedTypes.TYPE_STRING);
        parameters[2] = new Parameter("dataName", false, null, PredefinedTypes.TYPE_STRING);
        parameters[3] = new Parameter("data", false, null, PredefinedTypes.TYPE_ANYDATA);
        // Only the function name passed here distinguishes this descriptor from the one in
        // sendData.
        v = new BFunctionType(module, parameters, null, OptionalErrorUnion.get(), 536870944, "sendDataNative");
    }
}
