/*
 * Describes the llmChat function, which takes a string agent name and two JSON arguments, messages
 * and tools, and returns the type from AgentAssistantMessageOrErrorUnion.get(). It also registers
 * an annotation for the function. Loading the class first builds v, then the static block calls
 * agent.annotationFunction(null) and stores the resulting map in the shared $annotation_data map.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow._1.agent;
import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.strings.LlmChatName;
import ballerina.workflow.constants.union_types.AgentAssistantMessageOrErrorUnion;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.utils.MapUtils;
import io.ballerina.runtime.internal.values.MapValue;

public class llmChat {

    /**
     * messages and tools are both typed as plain JSON, so this signature checks nothing about
     * their inner structure. Any nil, boolean, number, string, array or map of JSON passes.
     */
    public static FunctionType v = new BFunctionType(
        WorkflowModule.module,
        new Parameter[]{
            new Parameter(
                "agentName",
                false,
                null,
                PredefinedTypes.TYPE_STRING
            ),
            new Parameter(
                "messages",
                false,
                null,
                PredefinedTypes.TYPE_JSON
            ),
            new Parameter(
                "tools",
                false,
                null,
                PredefinedTypes.TYPE_JSON
            )
        },
        null,
        AgentAssistantMessageOrErrorUnion.get(),
        536870944L,
        "llmChat"
    );
    
    static {
        // Java runs static initializers in textual order, so this block runs after v is
        // assigned.
        MapValue tempAnnotation = agent.annotationFunction(null);
        // The key is the shared LlmChatName constant, so any lookup of this annotation must use
        // that same BString. Storing under an existing key replaces the earlier map. The JVM runs
        // this block once per class loader.
        BString annotName = LlmChatName.value;
        // The entry keyed by LlmChatName.value appears in $annotation_data only after this class has
        // been loaded.
        MapUtils.handleMapStore($annotation_data.mapValue, annotName, tempAnnotation);
    }
}
