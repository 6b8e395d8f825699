/*
 * Describes recordHumanTaskTool, which takes thirteen positional parameters and returns the type
 * from OptionalErrorUnion.get(). The parameters are a native context handle, a string taskName,
 * six assignment lists, a result typedesc, nullable title and description, a timeout, and a
 * taskInputType. Every union member type is fetched through get() during static initialization, so
 * those classes load first. The FunctionType is built once and shared through v.
 */
package ballerina.workflow._1.constants.function_types;

import ballerina.workflow.runtime.constants.modules.WorkflowModule;
import ballerina.workflow.constants.union_types.DurationOrNullUnion;
import ballerina.workflow.constants.union_types.NullableStringUnion;
import ballerina.workflow.constants.union_types.OptionalErrorUnion;
import ballerina.workflow.constants.union_types.StringArrayOrNullType;
import ballerina.workflow.constants.union_types.TypedescMapJsonOrNullUnionType;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BTypedescType;

public class recordHumanTaskTool {

    /**
     * Counting from zero, position 0 is the handle, 1 is taskName, and 2 through 7 are the six
     * lists of type StringArrayOrNullType. Position 8 is resultType, 9 and 10 are title and
     * description, 11 is timeout and 12 is taskInputType. The six lists share one type, so
     * swapping users at position 3 with excludedUsers at position 4 still type-checks but inverts
     * who may act. resultType is typedesc<anydata>, so it accepts a typedesc for anydata or any of
     * its subtypes.
     */
    public static FunctionType v = new BFunctionType(
        WorkflowModule.module,
        new Parameter[]{
            new Parameter(
                "nativeContext",
                false,
                null,
                PredefinedTypes.TYPE_HANDLE
            ),
            new Parameter(
                "taskName",
                false,
                null,
                PredefinedTypes.TYPE_STRING
            ),
            new Parameter(
                "userRoles",
                false,
                null,
                StringArrayOrNullType.get()            ),
            new Parameter(
                "users",
                false,
                null,
                StringArrayOrNullType.get()            ),
            new Parameter(
                "excludedUsers",
                false,
                null,
                StringArrayOrNullType.get()            ),
            new Parameter(
                "excludedRoles",
                false,
                null,
                StringArrayOrNullType.get()            ),
            new Parameter(
                "administratorRoles",
                false,
                null,
                StringArrayOrNullType.get()            ),
            new Parameter(
                "administratorUsers",
                false,
                null,
                StringArrayOrNullType.get()            ),
            new Parameter(
                "resultType",
                false,
                null,
                new BTypedescType(PredefinedTypes.TYPE_ANYDATA)           ),
            new Parameter(
                "title",
                false,
                null,
                NullableStringUnion.get()            ),
            new Parameter(
                "description",
                false,
                null,
                NullableStringUnion.get()            ),
            new Parameter(
                "timeout",
                false,
                null,
                DurationOrNullUnion.get()            ),
            new Parameter(
                "taskInputType",
                false,
                null,
                TypedescMapJsonOrNullUnionType.get()            )
        },
        null,
        OptionalErrorUnion.get(),
        536870944L,
        "recordHumanTaskTool"
    );
    
}
