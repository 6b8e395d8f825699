/*
 * Describes a single-argument function that takes a JSON value called names and returns the type
 * from OptionalStringOrArrayUnion.get(), as one FunctionType built when the class loads.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.OptionalStringOrArrayUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class namesOf {

    /**
     * Because the parameter is typed as JSON, the signature accepts nil, booleans, numbers,
     * strings, arrays and maps alike.
     */
    public static FunctionType v = new BFunctionType(
        WorkflowModule.module,
        new Parameter[]{
            new Parameter(
                "names",
                false,
                null,
                PredefinedTypes.TYPE_JSON
            )
        },
        null,
        OptionalStringOrArrayUnion.get(),
        536870944L,
        "namesOf"
    );
    
}
