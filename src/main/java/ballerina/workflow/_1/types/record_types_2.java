/*
 * Resolves a record type name to its RecordType through an exact string switch over 36 record
 * classes, each reached through its own static get(). getRecordType forwards to getRecordType0
 * unchanged. A name with no case yields null instead of an error. The detail records listed here
 * are the record_types classes, which are separate from the type_ref_types classes of the same
 * names that the error types attach as details.
 */
package ballerina.workflow._1.types;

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

import io.ballerina.runtime.api.types.RecordType;

/**
 * Holds no state, and the switch is the whole mapping, so adding a record means adding both an
 * import and a case here.
 */
public class record_types_2 {

    /**
     * Public entry with the same contract as getRecordType0, including the null result for an
     * unknown name.
     */
    public static RecordType getRecordType(String typeName) {
        return getRecordType0(typeName);
    }

    private static RecordType getRecordType0(String typeName) {
        // Java compares the strings with equals, so matching is exact and case-sensitive:
        // "Duration" returns Duration.get(), while "duration" or " Duration" fall through to null.
        // A null typeName throws NullPointerException from the switch itself before any case is
        // tried.
        switch (typeName) {
            // Case order carries no meaning. Java allows no duplicate string labels in one switch,
            // so no name can map to two records.
            case "InstanceFailedDetail": return InstanceFailedDetail.get();
            case "ReviewTimeoutDetail": return ReviewTimeoutDetail.get();
            case "DurableAgentPeerSpec": return DurableAgentPeerSpec.get();
            case "DurableAgentActivitySpec": return DurableAgentActivitySpec.get();
            case "RetryBeforeReview": return RetryBeforeReview.get();
            case "DurableAgentHumanTaskSpec": return DurableAgentHumanTaskSpec.get();
            case "PendingAgentEvent": return PendingAgentEvent.get();
            case "HumanTaskCompletion": return HumanTaskCompletion.get();
            case "DurableAgentEventSpec": return DurableAgentEventSpec.get();
            case "AgentSystemMessage": return AgentSystemMessage.get();
            case "AgentUserMessage": return AgentUserMessage.get();
            case "ReviewTaskDefinition": return ReviewTaskDefinition.get();
            // This Duration is the record class imported from record_types, not
            // java.time.Duration, which this file does not import.
            case "Duration": return Duration.get();
            case "ActivityRetryPolicy": return ActivityRetryPolicy.get();
            case "InstanceAlreadyExistsDetail": return InstanceAlreadyExistsDetail.get();
            case "EventConfig": return EventConfig.get();
            case "ReviewDecisionRecord": return ReviewDecisionRecord.get();
            case "ToolDecl": return ToolDecl.get();
            case "PeerDecl": return PeerDecl.get();
            case "AgentFunctionCall": return AgentFunctionCall.get();
            case "DurableAgentToolSpec": return DurableAgentToolSpec.get();
            case "HumanTaskRejectedDetail": return HumanTaskRejectedDetail.get();
            case "InstanceNotFoundDetail": return InstanceNotFoundDetail.get();
            case "CallActivityOptions": return CallActivityOptions.get();
            case "ReviewTaskFields": return ReviewTaskFields.get();
            case "HumanTaskDefinition": return HumanTaskDefinition.get();
            case "DurableAgentConfig": return DurableAgentConfig.get();
            case "DurableAgentRunSpec": return DurableAgentRunSpec.get();
            case "AutoRetry": return AutoRetry.get();
            case "AgentAssistantMessage": return AgentAssistantMessage.get();
            case "ActivityDecl": return ActivityDecl.get();
            case "AgentToolDef": return AgentToolDef.get();
            case "AgentFunctionMessage": return AgentFunctionMessage.get();
            case "ProcessRegistration": return ProcessRegistration.get();
            case "HumanTaskTimeoutDetail": return HumanTaskTimeoutDetail.get();
            case "ReviewRejectedDetail": return ReviewRejectedDetail.get();
        }
        // Reached only when no label matches. A caller cannot tell an unknown name from a match by
        // any means other than this null, unlike anon_types, which raises an ErrorValue for an
        // unknown index.
        return null;
    }
}
