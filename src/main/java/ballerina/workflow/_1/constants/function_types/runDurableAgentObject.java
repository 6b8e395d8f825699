/*
 * Builds the runtime function type for runDurableAgentObject when the class is initialized and
 * stores it in v. The function takes a handle and a map, both required, and returns the
 * AnydataOrErrorType type.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.AnydataOrErrorType;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMapType;

public class runDurableAgentObject {
    public static FunctionType v;

    static {
        Module module = WorkflowModule.module;
        Parameter[] parameters = new Parameter[2];
        parameters[0] = new Parameter("agentCtx", false, null, PredefinedTypes.TYPE_HANDLE);
        // A mutable map type constrained to anydata, created anew here, with the read-only flag
        // false.
        parameters[1] = new Parameter("runInput", false, null, new BMapType(PredefinedTypes.TYPE_ANYDATA, false));
        v = new BFunctionType(module, parameters, null, AnydataOrErrorType.get(), 536870944, "runDurableAgentObject");
    }
}
