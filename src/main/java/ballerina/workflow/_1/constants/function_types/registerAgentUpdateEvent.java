/*
 * Builds the runtime function type for registerAgentUpdateEvent when the class is initialized and
 * stores it in v. The function takes four required parameters: a handle, a name string, and two
 * typedesc-valued parameters. It returns the OptionalErrorUnion type.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.OptionalErrorUnion;
import ballerina.workflow.constants.union_types.TypedescOrNullUnion;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BTypedescType;

public class registerAgentUpdateEvent {
    public static FunctionType v;

    static {
        Module module = WorkflowModule.module;
        Parameter[] parameters = new Parameter[4];
        parameters[0] = new Parameter("nativeContext", false, null, PredefinedTypes.TYPE_HANDLE);
        parameters[1] = new Parameter("name", false, null, PredefinedTypes.TYPE_STRING);
        // A new typedesc type is built here, constrained to anydata, so a request type must
        // describe anydata values.
        parameters[2] = new Parameter("requestType", false, null, new BTypedescType(PredefinedTypes.TYPE_ANYDATA));
        // responseType comes from TypedescOrNullUnion, unlike requestType, which is a plain
        // typedesc.
        parameters[3] = new Parameter("responseType", false, null, TypedescOrNullUnion.get());
        v = new BFunctionType(module, parameters, null, OptionalErrorUnion.get(), 536870944, "registerAgentUpdateEvent");
    }
}
