/*
 * Builds the runtime function type for a no-argument function whose return type is a one-value
 * finite type. The only value that finite type admits is AssistantRole.value.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.strings.AssistantRole;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BFunctionType;

import java.util.LinkedHashSet;
import java.util.Set;

/**
* Zero-argument function type returning a finite type holding the assistant role value.
*
*/
public class $AgentAssistantMessage_$r$AgentAssistantMessage$r$role {

    public static FunctionType v;

    static {
        // The value set is filled before the finite type is created, because BFiniteType receives
        // its allowed values from this set when it is constructed.
        Set<Object> set = new LinkedHashSet<>();
        set.add(AssistantRole.value);
        // The finite type is created inline with empty name strings, so it has no type name of its
        // own.
        v = new BFunctionType(WorkflowModule.module, new Parameter[]{
                }, null, (new BFiniteType("", "", set, 6)), 32L, "$AgentAssistantMessage_$r$AgentAssistantMessage$r$role");
    }
}
