/*
 * Builds once the type of a function taking an instance id string, a typedesc of anydata and an
 * optional duration, and returning a union of workflow state or anydata.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.DurationOrNullUnion;
import ballerina.workflow.constants.union_types.WorkflowStateOrAnydataUnion;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BTypedescType;

public class waitForResult {
    public static FunctionType v;

    static {
        Module module = WorkflowModule.module;
        Parameter[] parameters = new Parameter[3];
        // The instance id has no default, so callers must pass it.
        parameters[0] = new Parameter("instanceId", false, null, PredefinedTypes.TYPE_STRING);
        // Unlike the first parameter, this one and the next are marked as having defaults, and
        // each names the function that supplies its default value.
        parameters[1] = new Parameter("T", true, "$waitForResult_T", new BTypedescType(PredefinedTypes.TYPE_ANYDATA));
        parameters[2] = new Parameter("timeout", true, "$waitForResult_timeout", DurationOrNullUnion.get());
        v = new BFunctionType(module, parameters, null, WorkflowStateOrAnydataUnion.get(), 536870944L, "waitForResult");
    }
}
