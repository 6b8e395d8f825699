/*
 * Builds the runtime function type for runAgentLoop when the class is initialized and stores it in
 * v. The function takes six required parameters, in order: a handle, an agent name string, a
 * SystemPrompt, an int iteration limit, a prompt string, and an array of tool definitions. It
 * returns the OptionalErrorUnion type.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.ai._1.constants.type_ref_types.SystemPrompt;
import ballerina.workflow.runtime.constants.array_types.AgentToolDefArrayTypes;
import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.OptionalErrorUnion;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class runAgentLoop {
    public static FunctionType v;

    static {
        Module module = WorkflowModule.module;
        Parameter[] parameters = new Parameter[6];
        parameters[0] = new Parameter("ctxHandle", false, null, PredefinedTypes.TYPE_HANDLE);
        parameters[1] = new Parameter("agentName", false, null, PredefinedTypes.TYPE_STRING);
        // SystemPrompt is fetched from the ai module's type references, so that class must be
        // loadable for this block to finish.
        parameters[2] = new Parameter("systemPrompt", false, null, SystemPrompt.get());
        parameters[3] = new Parameter("maxIter", false, null, PredefinedTypes.TYPE_INT);
        parameters[4] = new Parameter("prompt", false, null, PredefinedTypes.TYPE_STRING);
        // The array type is a shared static from AgentToolDefArrayTypes, not built here.
        parameters[5] = new Parameter("toolDefs", false, null, AgentToolDefArrayTypes.arrayType);
        v = new BFunctionType(module, parameters, null, OptionalErrorUnion.get(), 536870944, "runAgentLoop");
    }
}
