/*
 * Builds the function type of a function with three string parameters (agent name, declared agent
 * and query) that returns AnydataOrErrorType. It also registers the function's annotation map
 * under GenerateResultKey in $annotation_data. All of this is in the static block, so it runs
 * once, the first time the class is initialized.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow._1.agent;
import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.strings.GenerateResultKey;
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

public class generateResult
{
    public static FunctionType v;

    static  {
        Module module = WorkflowModule.module;
        Parameter[] parameters = new Parameter[3];
        parameters[0] = new Parameter("agentName", false, null,
                PredefinedTypes.TYPE_STRING);
        parameters[1] = new Parameter("declaredAgent", false, null,
                PredefinedTypes.TYPE_STRING);
        // These three string parameters are positional in the order agentName, declaredAgent,
        // query. Swapping two of them would still type-check but would bind the wrong values.
        parameters[2] = new Parameter("query", false, null,
                PredefinedTypes.TYPE_STRING);
        v = new BFunctionType(module, parameters, null,
                AnydataOrErrorType.get(), 536870944L,
                "generateResult");
        MapValue mapValue = agent.generateResultAnnotation(null);
        BString key = GenerateResultKey.value;
        MapUtils.handleMapStore($annotation_data.mapValue, key, mapValue);
    }

}
