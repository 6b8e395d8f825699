/*
 * Builds the runtime function type for replyToCaller when the class is initialized and stores it
 * in v. The function takes a handle and a message string, both required, and returns the
 * StringOrErrorUnion type.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.StringOrErrorUnion;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class replyToCaller {
    public static FunctionType v;

    static {
        Module module = WorkflowModule.module;
        Parameter[] parameters = new Parameter[2];
        parameters[0] = new Parameter("nativeContext", false, null, PredefinedTypes.TYPE_HANDLE);
        parameters[1] = new Parameter("message", false, null, PredefinedTypes.TYPE_STRING);
        // A null rest type limits calls to exactly these two arguments.
        v = new BFunctionType(module, parameters, null, StringOrErrorUnion.get(), 536870944, "replyToCaller");
    }
}
