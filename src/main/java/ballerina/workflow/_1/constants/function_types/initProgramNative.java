/*
 * Holds the runtime signature of initProgramNative, which takes ten positional parameters: nine
 * strings and ints, then a value of the type from ActivityRetryPolicy.get(). It returns the type
 * that OptionalErrorUnion.get() supplies. The FunctionType is built once, when the class first
 * loads, and every caller shares the static v.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow._1.constants.type_ref_types.ActivityRetryPolicy;
import ballerina.workflow.constants.union_types.OptionalErrorUnion;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;

public class initProgramNative {

    /**
     * Arguments bind by their place in this array. Both maxConcurrentWorkflows and
     * maxConcurrentActivities are ints, so swapping them would still type-check but would bind the
     * wrong values. The same holds for any two of the seven strings. No rest parameter type is
     * given, so the list is closed at ten. ActivityRetryPolicy.get() and OptionalErrorUnion.get()
     * run during this class's static initialization, so those types must be obtainable at that
     * point.
     */
    public static FunctionType v = new BFunctionType(
        WorkflowModule.module,
        new Parameter[]{
            new Parameter(
                "url",
                false,
                null,
                PredefinedTypes.TYPE_STRING
            ),
            new Parameter(
                "namespace",
                false,
                null,
                PredefinedTypes.TYPE_STRING
            ),
            new Parameter(
                "taskQueue",
                false,
                null,
                PredefinedTypes.TYPE_STRING
            ),
            new Parameter(
                "maxConcurrentWorkflows",
                false,
                null,
                PredefinedTypes.TYPE_INT
            ),
            new Parameter(
                "maxConcurrentActivities",
                false,
                null,
                PredefinedTypes.TYPE_INT
            ),
            new Parameter(
                "apiKey",
                false,
                null,
                PredefinedTypes.TYPE_STRING
            ),
            new Parameter(
                "mtlsCert",
                false,
                null,
                PredefinedTypes.TYPE_STRING
            ),
            new Parameter(
                "mtlsKey",
                false,
                null,
                PredefinedTypes.TYPE_STRING
            ),
            new Parameter(
                "caCert",
                false,
                null,
                PredefinedTypes.TYPE_STRING
            ),
            new Parameter(
                "defaultRetryPolicy",
                false,
                null,
                ActivityRetryPolicy.get()            )
        },
        null,
        OptionalErrorUnion.get(),
        536870944L,
        "initProgramNative"
    );
    
}
