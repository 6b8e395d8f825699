/*
 * Defines the runtime function type of a no-argument function returning boolean. The static
 * initializer builds it once and stores it in v.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

/**
* Zero-argument function type returning {@code boolean}.
*
*/
public class $AgentToolDef_$r$AgentToolDef$r$gated {

    public static FunctionType v;

    static {
        // The return type is the shared PredefinedTypes.TYPE_BOOLEAN constant, and the null
        // argument gives the signature no rest parameter.
        v = new BFunctionType(WorkflowModule.module, new Parameter[]{
                }, null, PredefinedTypes.TYPE_BOOLEAN, 32L, "$AgentToolDef_$r$AgentToolDef$r$gated");
    }
}
