/*
 * Describes a function that takes a string targetAgent and an allowedEvents value of the type from
 * ArrayOrNullType.get(), and returns the type from StringOrErrorUnion.get().
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.ArrayOrNullType;
import ballerina.workflow.constants.union_types.StringOrErrorUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class peerEventTools {

    /**
     * targetAgent is bound first and allowedEvents second. The union types are fetched during
     * static initialization, so if either get() throws, the failure surfaces as a class
     * initialization error on first use of v.
     */
    public static FunctionType v = new BFunctionType(
        WorkflowModule.module,
        new Parameter[]{
            new Parameter(
                "targetAgent",
                false,
                null,
                PredefinedTypes.TYPE_STRING
            ),
            new Parameter(
                "allowedEvents",
                false,
                null,
                ArrayOrNullType.get()            )
        },
        null,
        StringOrErrorUnion.get(),
        536870944L,
        "peerEventTools"
    );
    
}
