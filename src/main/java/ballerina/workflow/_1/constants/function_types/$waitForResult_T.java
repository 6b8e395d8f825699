/*
 * Holds one shared function type, built once when the class loads, for a function with no
 * parameters whose return type is typedesc<anydata>, registered under the workflow module. Callers
 * read the static field directly.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BTypedescType;

public class $waitForResult_T {

    // Default for the typedesc parameter: returns typedesc<anydata>.
    public static FunctionType v = new BFunctionType(WorkflowModule.module, new Parameter[0], null, new BTypedescType(PredefinedTypes.TYPE_ANYDATA), 32L, "$waitForResult_T");
}
