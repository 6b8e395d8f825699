/*
 * Builds the runtime function type for a no-argument function whose result is the
 * NullableStringUnion type. It is exposed through v once the class has initialized.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.NullableStringUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
* Zero-argument function type returning the {@code NullableStringUnion} union.
*
*/
public class $AgentAssistantMessage_$r$AgentAssistantMessage$r$content {

    public static FunctionType v;

    static {
        // NullableStringUnion.get() is called at this point, so that union must be available when
        // this class is first initialized.
        v = new BFunctionType(WorkflowModule.module, new Parameter[]{
                }, null, NullableStringUnion.get(), 32L, "$AgentAssistantMessage_$r$AgentAssistantMessage$r$content");
    }
}
