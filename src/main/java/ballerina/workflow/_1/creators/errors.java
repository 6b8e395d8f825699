/*
 * Builds a runtime error value of the type named by a string, or throws when the name is not
 * known. createErrorValue is the public entry and passes its arguments unchanged to
 * createErrorValue0. That method uses a string switch to take the type object from the matching
 * constant class's get(), then wraps the message, cause and detail in a new ErrorValue.
 */
package ballerina.workflow._1.creators;

import ballerina.workflow._1.constants.type_ref_types.AgentBusyError;
import ballerina.workflow._1.constants.type_ref_types.HumanTaskFailedError;
import ballerina.workflow._1.constants.type_ref_types.HumanTaskRejectedError;
import ballerina.workflow._1.constants.type_ref_types.HumanTaskTimeoutError;
import ballerina.workflow._1.constants.type_ref_types.InstanceAlreadyExistsError;
import ballerina.workflow._1.constants.type_ref_types.InstanceFailedError;
import ballerina.workflow._1.constants.type_ref_types.InstanceNotFoundError;
import ballerina.workflow._1.constants.type_ref_types.ReviewFailedError;
import ballerina.workflow._1.constants.type_ref_types.ReviewRejectedError;
import ballerina.workflow._1.constants.type_ref_types.ReviewTimeoutError;
import ballerina.workflow._1.constants.type_ref_types.WorkflowBusyError;
import ballerina.workflow._1.constants.type_ref_types.WorkflowInProgressError;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BString;

public class errors {

    /**
     * Callers go through this method, but it adds no checks of its own, so every rule of
     * createErrorValue0 holds here as well.
     */
    public static BError createErrorValue(String typeName, BString message, BError cause, Object detail) {
        return createErrorValue0(typeName, message, cause, detail);
    }

    /**
     * The detail argument is typed Object, but each known case casts it to BMap<BString, Object>,
     * so a detail that is not a map throws ClassCastException, while null passes the cast
     * unchanged.
     */
    public static BError createErrorValue0(String typeName, BString message, BError cause, Object detail) {
        // Matching is exact and case-sensitive, and a null typeName makes the switch throw
        // NullPointerException before any case is tried. For example, "WorkflowBusyError" selects
        // WorkflowBusyError.get(), while "workflowBusyError" falls to the default.
        return switch (typeName) {
            // Every case is built the same way and differs only in the type object passed first,
            // so adding an error type means importing its constant class and adding one more case
            // with the same four arguments.
            case "ReviewTimeoutError" -> new io.ballerina.runtime.internal.values.ErrorValue(
                ReviewTimeoutError.get(), message, cause, (BMap<BString, Object>) detail);
            case "HumanTaskTimeoutError" -> new io.ballerina.runtime.internal.values.ErrorValue(
                HumanTaskTimeoutError.get(), message, cause, (BMap<BString, Object>) detail);
            case "ReviewRejectedError" -> new io.ballerina.runtime.internal.values.ErrorValue(
                ReviewRejectedError.get(), message, cause, (BMap<BString, Object>) detail);
            case "HumanTaskRejectedError" -> new io.ballerina.runtime.internal.values.ErrorValue(
                HumanTaskRejectedError.get(), message, cause, (BMap<BString, Object>) detail);
            case "ReviewFailedError" -> new io.ballerina.runtime.internal.values.ErrorValue(
                ReviewFailedError.get(), message, cause, (BMap<BString, Object>) detail);
            case "HumanTaskFailedError" -> new io.ballerina.runtime.internal.values.ErrorValue(
                HumanTaskFailedError.get(), message, cause, (BMap<BString, Object>) detail);
            case "AgentBusyError" -> new io.ballerina.runtime.internal.values.ErrorValue(
                AgentBusyError.get(), message, cause, (BMap<BString, Object>) detail);
            case "WorkflowInProgressError" -> new io.ballerina.runtime.internal.values.ErrorValue(
                WorkflowInProgressError.get(), message, cause, (BMap<BString, Object>) detail);
            case "WorkflowBusyError" -> new io.ballerina.runtime.internal.values.ErrorValue(
                WorkflowBusyError.get(), message, cause, (BMap<BString, Object>) detail);
            case "InstanceAlreadyExistsError" -> new io.ballerina.runtime.internal.values.ErrorValue(
                InstanceAlreadyExistsError.get(), message, cause, (BMap<BString, Object>) detail);
            case "InstanceNotFoundError" -> new io.ballerina.runtime.internal.values.ErrorValue(
                InstanceNotFoundError.get(), message, cause, (BMap<BString, Object>) detail);
            case "InstanceFailedError" -> new io.ballerina.runtime.internal.values.ErrorValue(
                InstanceFailedError.get(), message, cause, (BMap<BString, Object>) detail);
            // An unknown name is thrown rather than returned, with the message "No such error: "
            // followed by the name. For example, "Foo" gives "No such error: Foo", and the caller
            // gets no error of the requested type.
            default -> throw new io.ballerina.runtime.internal.values.ErrorValue(
                io.ballerina.runtime.api.utils.StringUtils.fromString("No such error: " + typeName));
        };
    }
}
