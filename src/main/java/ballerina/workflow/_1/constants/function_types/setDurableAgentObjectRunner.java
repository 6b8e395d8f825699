/*
 * Builds once the type of a function that takes a runner function and a map of function values and
 * returns nil.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMapType;

public class setDurableAgentObjectRunner {
    public static FunctionType v;

    static {
        Module module = WorkflowModule.module;
        Parameter[] parameters = new Parameter[2];
        parameters[0] = new Parameter("runner", false, null, new BFunctionType(WorkflowModule.module, 549755813889L));
        // A second BFunctionType is built from the same module and flags as the runner's, so both
        // parameters describe functions of one shape, though they are distinct objects.
        parameters[1] = new Parameter("builtinActivities", false, null, new BMapType(new BFunctionType(WorkflowModule.module, 549755813889L), false));
        v = new BFunctionType(module, parameters, null, PredefinedTypes.TYPE_NULL, 536870944L, "setDurableAgentObjectRunner");
    }
}
