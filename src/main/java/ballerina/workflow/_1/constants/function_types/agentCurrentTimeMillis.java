/*
 * Builds the Ballerina runtime function type for agentCurrentTimeMillis and holds it in the static
 * field v: one required handle parameter and an int result.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class agentCurrentTimeMillis {

    /**
     * The null after the parameter array means the function takes no rest parameter.
     */
    public static FunctionType v = new BFunctionType(WorkflowModule.module, new Parameter[]{new Parameter("nativeContext", false, null, PredefinedTypes.TYPE_HANDLE)}, null, PredefinedTypes.TYPE_INT, 536870944L, "agentCurrentTimeMillis");
}
