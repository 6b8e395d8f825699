/*
 * Builds the function type of a function that takes an agent name, a tool name and a JSON
 * arguments value and returns AnydataOrErrorType, and also registers that function's annotation
 * data. Both steps run in one static block, so the first use of the class sets v and fills the
 * shared $annotation_data map under the ExecuteAgentToolName key.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow._1.agent;
import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.strings.ExecuteAgentToolName;
import ballerina.workflow.constants.union_types.AnydataOrErrorType;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.utils.MapUtils;
import io.ballerina.runtime.internal.values.MapValue;

public class executeAgentTool
{
    public static FunctionType v;

    static  {
        Module module = WorkflowModule.module;
        Parameter[] parameters = new Parameter[3];
        parameters[0] = new Parameter("agentName", false, null,
                PredefinedTypes.TYPE_STRING);
        parameters[1] = new Parameter("toolName", false, null,
                PredefinedTypes.TYPE_STRING);
        parameters[2] = new Parameter("arguments", false, null,
                PredefinedTypes.TYPE_JSON);
        v = new BFunctionType(module, parameters, null,
                AnydataOrErrorType.get(), 536870944L,
                "executeAgentTool");
        // This step runs after v is set. A static initializer runs at most once per loaded class,
        // so this entry is stored once, and the key constant ties it to this function in
        // $annotation_data.
        MapValue mapValue = agent.executeAgentToolAnnotation(null);
        BString key = ExecuteAgentToolName.value;
        MapUtils.handleMapStore($annotation_data.mapValue, key, mapValue);
    }

}
