/*
 * Builds the runtime function type for runWithIdNative when the class is initialized and stores it
 * in v. The five parameters are in the same order and have the same names as runWithId's, but
 * every one is required. The function returns the StringOrErrorUnion type.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.StringOrErrorUnion;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class runWithIdNative {
    public static FunctionType v;

    static {
        Module module = WorkflowModule.module;
        Parameter[] parameters = new Parameter[5];
        parameters[0] = new Parameter("processFunction", false, null, new BFunctionType(WorkflowModule.module, 549755813889L));
        parameters[1] = new Parameter("instanceId", false, null, PredefinedTypes.TYPE_STRING);
        parameters[2] = new Parameter("input", false, null, PredefinedTypes.TYPE_ANYDATA);
        // ifRunning and ifClosed are plain strings here, whereas runWithId types them as policy
        // unions.
        parameters[3] = new Parameter("ifRunning", false, null, PredefinedTypes.TYPE_STRING);
        parameters[4] = new Parameter("ifClosed", false, null, PredefinedTypes.TYPE_STRING);
        v = new BFunctionType(module, parameters, null, StringOrErrorUnion.get(), 536870944, "runWithIdNative");
    }
}
