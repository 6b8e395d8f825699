/*
 * Builds the runtime function type for runPeerAgent when the class is initialized and stores it in
 * v. The function takes three required parameters and returns the StringOrErrorUnion type.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.OptionalMapUnion;
import ballerina.workflow.constants.union_types.StringOrErrorUnion;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class runPeerAgent {
    public static FunctionType v;

    static {
        Module module = WorkflowModule.module;
        Parameter[] parameters = new Parameter[3];
        parameters[0] = new Parameter("targetAgent", false, null, PredefinedTypes.TYPE_STRING);
        parameters[1] = new Parameter("query", false, null, PredefinedTypes.TYPE_STRING);
        // replyTo takes the OptionalMapUnion type. Like the two string parameters before it, it
        // has no default, so all three arguments are needed.
        parameters[2] = new Parameter("replyTo", false, null, OptionalMapUnion.get());
        v = new BFunctionType(module, parameters, null, StringOrErrorUnion.get(), 536870944, "runPeerAgent");
    }
}
