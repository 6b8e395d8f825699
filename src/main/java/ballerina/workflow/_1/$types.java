/*
 * Lists the module's type names as private byte fields. Nothing in this class assigns or reads
 * them, and it has no methods, so it carries no type structure beyond the names themselves.
 * Adding, removing or reordering fields changes nothing this class computes.
 */
package ballerina.workflow._1;

/**
 * Placeholder fields named after the types declared in the module.
 */
public class $types {

    /**
     * Every field keeps the default byte value zero, because no code here writes to it.
     */
    private byte AgentSystemMessage;
    private byte AgentUserMessage;
    private byte AgentFunctionCall;
    private byte AgentAssistantMessage;
    private byte AgentFunctionMessage;
    private byte AgentChatMessage;
    private byte AgentToolDef;
    private byte EventCardinality;
    private byte EventConfig;
    private byte ActivityDecl;
    private byte ReviewTaskFields;
    private byte Duration;
    private byte ReviewTaskDefinition;
    private byte ApprovalPolicy;
    private byte AutoRetry;
    private byte RetryBeforeReview;
    private byte RetryPolicy;
    private byte ToolDecl;
    private byte PeerDecl;
    private byte DurableAgentConfig;
    private byte HumanTaskDefinition;
    /**
     * Error names are often paired with a Detail field, as with HumanTaskTimeoutDetail and
     * HumanTaskTimeoutError, but WorkflowInProgressError and HumanTaskFailedError have no Detail
     * field.
     */
    private byte WorkflowInProgressError;
    private byte DurableAgentActivitySpec;
    private byte DurableAgentToolSpec;
    private byte DurableAgentEventSpec;
    private byte DurableAgentHumanTaskSpec;
    private byte DurableAgentPeerSpec;
    private byte DurableAgentRunSpec;
    /**
     * Mode and ModeReadonly are two separate fields; the mode configuration key built in the
     * mapper uses ModeUnion and ModeReadonlyUnion from the union_types package, not these fields.
     */
    private byte Mode;
    private byte ActivityRetryPolicy;
    private byte ProcessRegistration;
    private byte HumanTaskTimeoutDetail;
    private byte HumanTaskTimeoutError;
    private byte HumanTaskRejectedDetail;
    private byte HumanTaskRejectedError;
    private byte HumanTaskFailedError;
    private byte HumanTaskError;
    private byte HumanTaskCompletion;
    private byte CompletionRole;
    private byte ReviewTimeoutDetail;
    private byte ReviewTimeoutError;
    private byte ReviewRejectedDetail;
    private byte ReviewRejectedError;
    private byte ReviewFailedError;
    private byte ReviewTaskError;
    private byte ReviewDecisionRecord;
    private byte PendingAgentEvent;
    private byte InstanceStatus;
    private byte InstanceFailedDetail;
    private byte InstanceFailedError;
    private byte InstanceNotFoundDetail;
    private byte InstanceNotFoundError;
    private byte RunningInstancePolicy;
    private byte ClosedInstancePolicy;
    private byte InstanceAlreadyExistsDetail;
    private byte InstanceAlreadyExistsError;
    private byte CallActivityOptions;
    /**
     * ModeReadonly, Context and DurableAgent close the list, after the call-activity options
     * entry.
     */
    private byte ModeReadonly;
    private byte Context;
    private byte DurableAgent;
}
