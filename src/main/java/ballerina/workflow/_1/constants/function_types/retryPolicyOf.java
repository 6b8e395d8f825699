/*
 * Builds the runtime function type for retryPolicyOf when the class is initialized and stores it
 * in v. The function takes one required map parameter and returns the RetryPolicyUnion type.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.RetryPolicyUnion;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMapType;

public class retryPolicyOf {
    public static FunctionType v;

    static {
        Module module = WorkflowModule.module;
        Parameter[] parameters = new Parameter[1];
        // A map type constrained to json with the read-only flag false, so the parameter is a
        // mutable map of json values.
        parameters[0] = new Parameter("retryJson", false, null, new BMapType(PredefinedTypes.TYPE_JSON, false));
        v = new BFunctionType(module, parameters, null, RetryPolicyUnion.get(), 536870944, "retryPolicyOf");
    }
}
