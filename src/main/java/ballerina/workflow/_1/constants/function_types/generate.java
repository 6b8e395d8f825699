/*
 * Builds the function type for generate, a function with two string parameters that returns
 * AnydataOrErrorType. It then stores the map from agent.generateAnnotation under the GenerateKey
 * entry of the shared $annotation_data map. Both steps run in the same static block, so loading
 * this class both defines v and registers the annotation.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow._1.agent;
import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.strings.GenerateKey;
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

public class generate
{
    public static FunctionType v;

    static  {
        Module module = WorkflowModule.module;
        Parameter[] parameters = new Parameter[2];
        parameters[0] = new Parameter("agentName", false, null,
                PredefinedTypes.TYPE_STRING);
        parameters[1] = new Parameter("query", false, null,
                PredefinedTypes.TYPE_STRING);
        v = new BFunctionType(module, parameters, null,
                AnydataOrErrorType.get(), 536870944L, "generate");
        // The call is made with null, and the map it returns is stored unchanged once v is ready.
        MapValue mapValue = agent.generateAnnotation(null);
        BString key = GenerateKey.value;
        MapUtils.handleMapStore($annotation_data.mapValue, key, mapValue);
    }

}
