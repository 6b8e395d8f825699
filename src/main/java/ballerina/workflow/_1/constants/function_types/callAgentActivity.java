/*
 * Describes the runtime function type of callAgentActivity in the static field v. It takes a name
 * string, an args map with anydata values and a typedesc targetType, returns Anydata2OrErrorUnion,
 * and has no nativeContext handle parameter.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.Anydata2OrErrorUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BTypedescType;

public class callAgentActivity {

    /**
     * targetType is defaultable because of the true flag, and its default value comes from the
     * function named $callAgentActivity_targetType, so callers may pass only name and args.
     */
    public static FunctionType v = new BFunctionType(WorkflowModule.module, new Parameter[]{new Parameter("name", false, null, PredefinedTypes.TYPE_STRING), new Parameter("args", false, null, new BMapType(PredefinedTypes.TYPE_ANYDATA, false)), new Parameter("targetType", true, "$callAgentActivity_targetType", new BTypedescType(PredefinedTypes.TYPE_ANYDATA))}, null, Anydata2OrErrorUnion.get(), 536870944L, "callAgentActivity");
}
