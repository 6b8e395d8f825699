/*
 * Holds in the static field v the runtime function type of callAgentActivityTool. It has the args
 * and targetType shape of callAgentActivity, preceded by a nativeContext handle and a toolName
 * string, and returns Anydata3OrErrorUnion instead.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.Anydata3OrErrorUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BTypedescType;

public class callAgentActivityTool {

    /**
     * Only targetType, the last parameter, may be omitted, and $callAgentActivityTool_targetType
     * supplies its default. With it last, a call can pass the first three arguments by position
     * and skip it.
     */
    public static FunctionType v = new BFunctionType(WorkflowModule.module, new Parameter[]{new Parameter("nativeContext", false, null, PredefinedTypes.TYPE_HANDLE), new Parameter("toolName", false, null, PredefinedTypes.TYPE_STRING), new Parameter("args", false, null, new BMapType(PredefinedTypes.TYPE_ANYDATA, false)), new Parameter("targetType", true, "$callAgentActivityTool_targetType", new BTypedescType(PredefinedTypes.TYPE_ANYDATA))}, null, Anydata3OrErrorUnion.get(), 536870944L, "callAgentActivityTool");
}
