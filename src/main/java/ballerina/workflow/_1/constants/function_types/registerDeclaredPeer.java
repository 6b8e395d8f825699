/*
 * Builds the runtime function type for registerDeclaredPeer when the class is initialized and
 * stores it in v. The function takes two required parameters, a handle and a DurableAgentPeerSpec,
 * and returns the OptionalErrorUnion type.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow._1.constants.type_ref_types.DurableAgentPeerSpec;
import ballerina.workflow.constants.union_types.OptionalErrorUnion;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class registerDeclaredPeer {
    public static FunctionType v;

    static {
        Module module = WorkflowModule.module;
        Parameter[] parameters = new Parameter[2];
        parameters[0] = new Parameter("agentCtx", false, null, PredefinedTypes.TYPE_HANDLE);
        // With no rest type, exactly two arguments are accepted, and neither parameter has a
        // default.
        parameters[1] = new Parameter("peerSpec", false, null, DurableAgentPeerSpec.get());
        v = new BFunctionType(module, parameters, null, OptionalErrorUnion.get(), 536870944, "registerDeclaredPeer");
    }
}
