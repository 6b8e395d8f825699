/*
 * Creates a new record value for a given record type name; no field values are passed in. The
 * public createRecordValue forwards to the private createRecordValue0, where a string switch pairs
 * each name with its value class and the type object from the matching class's get(). Every key
 * but one is a plain type name. The exception is a full anonymous record type descriptor, which
 * builds a WorkflowEventMap from a different package. Names outside the switch throw rather than
 * return null.
 */
package ballerina.workflow._1.creators;

import ballerina.workflow._1.types.record_types.AnonRecordType;
import ballerina.workflow._1.types.record_types.ActivityDecl;
import ballerina.workflow._1.types.record_types.ActivityRetryPolicy;
import ballerina.workflow._1.types.record_types.AgentAssistantMessage;
import ballerina.workflow._1.types.record_types.AgentFunctionCall;
import ballerina.workflow._1.types.record_types.AgentFunctionMessage;
import ballerina.workflow._1.types.record_types.AgentSystemMessage;
import ballerina.workflow._1.types.record_types.AgentToolDef;
import ballerina.workflow._1.types.record_types.AgentUserMessage;
import ballerina.workflow._1.types.record_types.AutoRetry;
import ballerina.workflow._1.types.record_types.CallActivityOptions;
import ballerina.workflow._1.types.record_types.DurableAgentActivitySpec;
import ballerina.workflow._1.types.record_types.DurableAgentConfig;
import ballerina.workflow._1.types.record_types.DurableAgentEventSpec;
import ballerina.workflow._1.types.record_types.DurableAgentHumanTaskSpec;
import ballerina.workflow._1.types.record_types.DurableAgentPeerSpec;
import ballerina.workflow._1.types.record_types.DurableAgentRunSpec;
import ballerina.workflow._1.types.record_types.DurableAgentToolSpec;
import ballerina.workflow._1.types.record_types.Duration;
import ballerina.workflow._1.types.record_types.EventConfig;
import ballerina.workflow._1.types.record_types.HumanTaskCompletion;
import ballerina.workflow._1.types.record_types.HumanTaskDefinition;
import ballerina.workflow._1.types.record_types.HumanTaskRejectedDetail;
import ballerina.workflow._1.types.record_types.HumanTaskTimeoutDetail;
import ballerina.workflow._1.types.record_types.InstanceAlreadyExistsDetail;
import ballerina.workflow._1.types.record_types.InstanceFailedDetail;
import ballerina.workflow._1.types.record_types.InstanceNotFoundDetail;
import ballerina.workflow._1.types.record_types.PeerDecl;
import ballerina.workflow._1.types.record_types.PendingAgentEvent;
import ballerina.workflow._1.types.record_types.ProcessRegistration;
import ballerina.workflow._1.types.record_types.RetryBeforeReview;
import ballerina.workflow._1.types.record_types.ReviewDecisionRecord;
import ballerina.workflow._1.types.record_types.ReviewRejectedDetail;
import ballerina.workflow._1.types.record_types.ReviewTaskDefinition;
import ballerina.workflow._1.types.record_types.ReviewTaskFields;
import ballerina.workflow._1.types.record_types.ReviewTimeoutDetail;
import ballerina.workflow._1.types.record_types.ToolDecl;
import ballerina.workflow.values.WorkflowEventMap;
import ballerina.workflow._1.values.$ActivityDecl;
import ballerina.workflow._1.values.$ActivityRetryPolicy;
import ballerina.workflow._1.values.$AgentAssistantMessage;
import ballerina.workflow._1.values.$AgentFunctionCall;
import ballerina.workflow._1.values.$AgentFunctionMessage;
import ballerina.workflow._1.values.$AgentSystemMessage;
import ballerina.workflow._1.values.$AgentToolDef;
import ballerina.workflow._1.values.$AgentUserMessage;
import ballerina.workflow._1.values.$AutoRetry;
import ballerina.workflow._1.values.$CallActivityOptions;
import ballerina.workflow._1.values.$DurableAgentActivitySpec;
import ballerina.workflow._1.values.$DurableAgentConfig;
import ballerina.workflow._1.values.$DurableAgentEventSpec;
import ballerina.workflow._1.values.$DurableAgentHumanTaskSpec;
import ballerina.workflow._1.values.$DurableAgentPeerSpec;
import ballerina.workflow._1.values.$DurableAgentRunSpec;
import ballerina.workflow._1.values.$DurableAgentToolSpec;
import ballerina.workflow._1.values.$Duration;
import ballerina.workflow._1.values.$EventConfig;
import ballerina.workflow._1.values.$HumanTaskCompletion;
import ballerina.workflow._1.values.$HumanTaskDefinition;
import ballerina.workflow._1.values.$HumanTaskRejectedDetail;
import ballerina.workflow._1.values.$HumanTaskTimeoutDetail;
import ballerina.workflow._1.values.$InstanceAlreadyExistsDetail;
import ballerina.workflow._1.values.$InstanceFailedDetail;
import ballerina.workflow._1.values.$InstanceNotFoundDetail;
import ballerina.workflow._1.values.$PeerDecl;
import ballerina.workflow._1.values.$PendingAgentEvent;
import ballerina.workflow._1.values.$ProcessRegistration;
import ballerina.workflow._1.values.$RetryBeforeReview;
import ballerina.workflow._1.values.$ReviewDecisionRecord;
import ballerina.workflow._1.values.$ReviewRejectedDetail;
import ballerina.workflow._1.values.$ReviewTaskDefinition;
import ballerina.workflow._1.values.$ReviewTaskFields;
import ballerina.workflow._1.values.$ReviewTimeoutDetail;
import ballerina.workflow._1.values.$ToolDecl;

import io.ballerina.runtime.internal.values.MapValue;

/**
 * Holds no state, and every case uses new, so two calls with the same name always give two
 * distinct maps.
 */
public class records {

    /**
     * This is the only entry from outside the class, since createRecordValue0 is private. The
     * declared return type is MapValue<String, Object> whatever the concrete class, so callers
     * that need the specific class must cast.
     */
    public static MapValue<String, Object> createRecordValue(String recordType) {
        return createRecordValue0(recordType);
    }

    /**
     * The key must match a case label exactly, including case, spaces and punctuation, and a null
     * key throws NullPointerException from the switch.
     */
    private static MapValue<String, Object> createRecordValue0(String recordType) {
        // Case order carries no meaning: Java rejects duplicate string labels, so each name maps
        // to exactly one class.
        return switch (recordType) {
            // This key is the full text of an anonymous record type with the fields instanceId and
            // eventName, so a caller must pass that exact string, including its spacing and the {|
            // |} delimiters. "record {|string instanceId; anydata eventName;|}" without the spaces
            // falls to the default. It is also the only case whose value class comes from
            // ballerina.workflow.values rather than ballerina.workflow._1.values.
            case "record {| string instanceId; anydata eventName; |}" ->
                    new WorkflowEventMap<String, Object>(AnonRecordType.get());
            // From here on each case follows one pattern: the $-prefixed class from the values
            // package wraps the type returned by the same-named class's get(). Adding a record
            // therefore means two imports and one case.
            case "DurableAgentEventSpec" ->
                    new $DurableAgentEventSpec<String, Object>(DurableAgentEventSpec.get());
            case "PendingAgentEvent" ->
                    new $PendingAgentEvent<String, Object>(PendingAgentEvent.get());
            case "EventConfig" ->
                    new $EventConfig<String, Object>(EventConfig.get());
            case "DurableAgentToolSpec" ->
                    new $DurableAgentToolSpec<String, Object>(DurableAgentToolSpec.get());
            // The four Agent*Message cases (AgentAssistantMessage, AgentUserMessage,
            // AgentSystemMessage, AgentFunctionMessage) are spread through the switch rather than
            // grouped, and their position does not affect lookup.
            case "AgentAssistantMessage" ->
                    new $AgentAssistantMessage<String, Object>(AgentAssistantMessage.get());
            case "DurableAgentPeerSpec" ->
                    new $DurableAgentPeerSpec<String, Object>(DurableAgentPeerSpec.get());
            case "HumanTaskCompletion" ->
                    new $HumanTaskCompletion<String, Object>(HumanTaskCompletion.get());
            // HumanTaskTimeoutDetail, InstanceNotFoundDetail, InstanceAlreadyExistsDetail,
            // ReviewRejectedDetail, HumanTaskRejectedDetail, ReviewTimeoutDetail and
            // InstanceFailedDetail share name stems with error types in errors.createErrorValue0,
            // but nothing in this switch ties these records to those errors.
            case "HumanTaskTimeoutDetail" ->
                    new $HumanTaskTimeoutDetail<String, Object>(HumanTaskTimeoutDetail.get());
            case "InstanceNotFoundDetail" ->
                    new $InstanceNotFoundDetail<String, Object>(InstanceNotFoundDetail.get());
            case "DurableAgentActivitySpec" ->
                    new $DurableAgentActivitySpec<String, Object>(DurableAgentActivitySpec.get());
            case "ToolDecl" ->
                    new $ToolDecl<String, Object>(ToolDecl.get());
            case "ProcessRegistration" ->
                    new $ProcessRegistration<String, Object>(ProcessRegistration.get());
            case "AgentFunctionCall" ->
                    new $AgentFunctionCall<String, Object>(AgentFunctionCall.get());
            case "ReviewDecisionRecord" ->
                    new $ReviewDecisionRecord<String, Object>(ReviewDecisionRecord.get());
            // For example, createRecordValue("AutoRetry") returns a new $AutoRetry built on
            // AutoRetry.get(), and calling it twice gives two separate maps.
            case "AutoRetry" ->
                    new $AutoRetry<String, Object>(AutoRetry.get());
            case "RetryBeforeReview" ->
                    new $RetryBeforeReview<String, Object>(RetryBeforeReview.get());
            case "InstanceAlreadyExistsDetail" ->
                    new $InstanceAlreadyExistsDetail<String, Object>(InstanceAlreadyExistsDetail.get());
            case "HumanTaskDefinition" ->
                    new $HumanTaskDefinition<String, Object>(HumanTaskDefinition.get());
            case "ReviewRejectedDetail" ->
                    new $ReviewRejectedDetail<String, Object>(ReviewRejectedDetail.get());
            case "HumanTaskRejectedDetail" ->
                    new $HumanTaskRejectedDetail<String, Object>(HumanTaskRejectedDetail.get());
            case "ReviewTimeoutDetail" ->
                    new $ReviewTimeoutDetail<String, Object>(ReviewTimeoutDetail.get());
            case "PeerDecl" ->
                    new $PeerDecl<String, Object>(PeerDecl.get());
            case "AgentUserMessage" ->
                    new $AgentUserMessage<String, Object>(AgentUserMessage.get());
            case "CallActivityOptions" ->
                    new $CallActivityOptions<String, Object>(CallActivityOptions.get());
            case "AgentToolDef" ->
                    new $AgentToolDef<String, Object>(AgentToolDef.get());
            case "ActivityRetryPolicy" ->
                    new $ActivityRetryPolicy<String, Object>(ActivityRetryPolicy.get());
            case "InstanceFailedDetail" ->
                    new $InstanceFailedDetail<String, Object>(InstanceFailedDetail.get());
            case "ReviewTaskDefinition" ->
                    new $ReviewTaskDefinition<String, Object>(ReviewTaskDefinition.get());
            case "AgentSystemMessage" ->
                    new $AgentSystemMessage<String, Object>(AgentSystemMessage.get());
            // This Duration is the record type imported from
            // ballerina.workflow._1.types.record_types, not java.time.Duration, which this file
            // never imports.
            case "Duration" ->
                    new $Duration<String, Object>(Duration.get());
            case "ActivityDecl" ->
                    new $ActivityDecl<String, Object>(ActivityDecl.get());
            case "AgentFunctionMessage" ->
                    new $AgentFunctionMessage<String, Object>(AgentFunctionMessage.get());
            case "DurableAgentHumanTaskSpec" ->
                    new $DurableAgentHumanTaskSpec<String, Object>(DurableAgentHumanTaskSpec.get());
            case "ReviewTaskFields" ->
                    new $ReviewTaskFields<String, Object>(ReviewTaskFields.get());
            case "DurableAgentConfig" ->
                    new $DurableAgentConfig<String, Object>(DurableAgentConfig.get());
            case "DurableAgentRunSpec" ->
                    new $DurableAgentRunSpec<String, Object>(DurableAgentRunSpec.get());
            // Any name not listed ends here. For example, "Durations" throws an ErrorValue whose
            // message is "No such record: Durations", so the method never returns null.
            default -> throw new io.ballerina.runtime.internal.values.ErrorValue(
                    io.ballerina.runtime.api.utils.StringUtils.fromString("No such record: " + recordType));
        };
    }
}
