/*
 * Builds once the type of a function taking a single string id and returning anydata or an error.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.AnydataOrErrorType;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class waitForPeerAgentResult {
    /**
     * Other code reads this field rather than building its own instance.
     */
    public static FunctionType v;

    static {
        Module module = WorkflowModule.module;
        Parameter[] parameters = new Parameter[1];
        // A one-element array and a null rest type fix the arity at one.
        parameters[0] = new Parameter("childId", false, null, PredefinedTypes.TYPE_STRING);
        v = new BFunctionType(module, parameters, null, AnydataOrErrorType.get(), 536870944L, "waitForPeerAgentResult");
    }
}
