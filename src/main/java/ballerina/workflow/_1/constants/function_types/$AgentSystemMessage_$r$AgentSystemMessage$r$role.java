/*
 * Builds the runtime function type for a parameterless function whose result is a finite type
 * containing only SystemRole.value.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.strings.SystemRole;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.internal.types.BFiniteType;
import io.ballerina.runtime.internal.types.BFunctionType;

import java.util.LinkedHashSet;
import java.util.Set;

/**
* Zero-argument function type returning a finite type holding the system role value.
*
*/
public class $AgentSystemMessage_$r$AgentSystemMessage$r$role {

    public static FunctionType v;

    static {
        // A LinkedHashSet keeps insertion order, and with one element it yields a finite type that
        // admits exactly that value.
        Set<Object> set = new LinkedHashSet<>();
        set.add(SystemRole.value);
        // The finite type is constructed inline with empty names and is referenced only through
        // this function type.
        v = new BFunctionType(WorkflowModule.module, new Parameter[]{
                }, null, (new BFiniteType("", "", set, 6)), 32L, "$AgentSystemMessage_$r$AgentSystemMessage$r$role");
    }
}
