/*
 * Builds once the type of a one-argument function that takes an AgentChatMessage and returns
 * ChatMessageUnion2.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow._1.constants.type_ref_types.AgentChatMessage;
import ballerina.workflow.constants.union_types.ChatMessageUnion2;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

public class toAiMessage {
    public static FunctionType v;

    static {
        Module module = WorkflowModule.module;
        Parameter[] parameters = new Parameter[1];
        // The parameter and return types both come from get() calls on other classes, so those
        // classes initialize during this block if they have not already.
        parameters[0] = new Parameter("message", false, null, AgentChatMessage.get());
        v = new BFunctionType(module, parameters, null, ChatMessageUnion2.get(), 536870944L, "toAiMessage");
    }
}
