/*
 * Resolves a mangled function name to a FunctionType through a chain of three string switches.
 * getFunctionType hands the name to the first switch. A name it does not match falls to the second
 * switch and then to the third. A name matched by none ends in an ErrorValue that carries the
 * unknown name. Each matched label returns the field v of an imported holder class whose name
 * mirrors the label. The class keeps no state of its own, so lookups need no setup and no call
 * order.
 */
package ballerina.workflow._1.types;

import ballerina.workflow._1.constants.function_types.$ActivityDecl_$r$ActivityDecl$r$approvalPolicy;
import ballerina.workflow._1.constants.function_types.$ActivityDecl_$r$ActivityDecl$r$retryPolicy;
import ballerina.workflow._1.constants.function_types.$ActivityRetryPolicy_$r$ActivityRetryPolicy$r$backoffCoefficient;
import ballerina.workflow._1.constants.function_types.$ActivityRetryPolicy_$r$ActivityRetryPolicy$r$initialIntervalInSeconds;
import ballerina.workflow._1.constants.function_types.$ActivityRetryPolicy_$r$ActivityRetryPolicy$r$maximumAttempts;
import ballerina.workflow._1.constants.function_types.$AgentAssistantMessage_$r$AgentAssistantMessage$r$content;
import ballerina.workflow._1.constants.function_types.$AgentAssistantMessage_$r$AgentAssistantMessage$r$role;
import ballerina.workflow._1.constants.function_types.$AgentAssistantMessage_$r$AgentAssistantMessage$r$toolCalls;
import ballerina.workflow._1.constants.function_types.$AgentFunctionCall_$r$AgentFunctionCall$r$arguments;
import ballerina.workflow._1.constants.function_types.$AgentFunctionMessage_$r$AgentFunctionMessage$r$content;
import ballerina.workflow._1.constants.function_types.$AgentFunctionMessage_$r$AgentFunctionMessage$r$role;
import ballerina.workflow._1.constants.function_types.$AgentSystemMessage_$r$AgentSystemMessage$r$role;
import ballerina.workflow._1.constants.function_types.$AgentToolDef_$r$AgentToolDef$r$gated;
import ballerina.workflow._1.constants.function_types.$AgentUserMessage_$r$AgentUserMessage$r$role;
import ballerina.workflow._1.constants.function_types.$AutoRetry_$r$AutoRetry$r$maxRetries;
import ballerina.workflow._1.constants.function_types.$AutoRetry_$r$AutoRetry$r$retryBackoff;
import ballerina.workflow._1.constants.function_types.$AutoRetry_$r$AutoRetry$r$retryDelay;
import ballerina.workflow._1.constants.function_types.$CallActivityOptions_$r$CallActivityOptions$r$approvalPolicy;
import ballerina.workflow._1.constants.function_types.$CallActivityOptions_$r$CallActivityOptions$r$retryPolicy;
import ballerina.workflow._1.constants.function_types.$Context_Context_awaitHumanTask_T;
import ballerina.workflow._1.constants.function_types.$Context_Context_awaitHumanTask_stepId;
import ballerina.workflow._1.constants.function_types.$Context_Context_await_T;
import ballerina.workflow._1.constants.function_types.$Context_Context_await_minCount;
import ballerina.workflow._1.constants.function_types.$Context_Context_await_timeout;
import ballerina.workflow._1.constants.function_types.$Context_Context_callActivity_T;
import ballerina.workflow._1.constants.function_types.$Context_Context_callActivity_args;
import ballerina.workflow._1.constants.function_types.$Context_Context_callActivity_stepId;
import ballerina.workflow._1.constants.function_types.$Context_Context_callWorkflow_T;
import ballerina.workflow._1.constants.function_types.$Context_Context_callWorkflow_input;
import ballerina.workflow._1.constants.function_types.$Context_Context_callWorkflow_stepId;
import ballerina.workflow._1.constants.function_types.$Context_Context_getChildWorkflowResult_T;
import ballerina.workflow._1.constants.function_types.$Context_Context_lastHumanTaskCompletion_taskName;
import ballerina.workflow._1.constants.function_types.$Context_Context_lastReviewDecision_taskName;
import ballerina.workflow._1.constants.function_types.$Context_Context_runChildWorkflow_input;
import ballerina.workflow._1.constants.function_types.$Context_Context_runChildWorkflow_stepId;
import ballerina.workflow._1.constants.function_types.$Context_Context_sleep_stepId;
import ballerina.workflow._1.constants.function_types.$Context_Context_waitForChildWorkflow_T;
import ballerina.workflow._1.constants.function_types.$DurableAgentActivitySpec_$r$DurableAgentActivitySpec$r$bindings;
import ballerina.workflow._1.constants.function_types.$DurableAgentActivitySpec_$r$DurableAgentActivitySpec$r$meta;
import ballerina.workflow._1.constants.function_types.$DurableAgentConfig_$r$DurableAgentConfig$r$activities;
import ballerina.workflow._1.constants.function_types.$DurableAgentConfig_$r$DurableAgentConfig$r$eventTimeout;
import ballerina.workflow._1.constants.function_types.$DurableAgentConfig_$r$DurableAgentConfig$r$events;
import ballerina.workflow._1.constants.function_types.$DurableAgentConfig_$r$DurableAgentConfig$r$humanTasks;
import ballerina.workflow._1.constants.function_types.$DurableAgentConfig_$r$DurableAgentConfig$r$inputType;
import ballerina.workflow._1.constants.function_types.$DurableAgentConfig_$r$DurableAgentConfig$r$maxEventWaits;
import ballerina.workflow._1.constants.function_types.$DurableAgentConfig_$r$DurableAgentConfig$r$maxIter;
import ballerina.workflow._1.constants.function_types.$DurableAgentConfig_$r$DurableAgentConfig$r$peers;
import ballerina.workflow._1.constants.function_types.$DurableAgentConfig_$r$DurableAgentConfig$r$resultType;
import ballerina.workflow._1.constants.function_types.$DurableAgentConfig_$r$DurableAgentConfig$r$tools;
import ballerina.workflow._1.constants.function_types.$DurableAgentEventSpec_$r$DurableAgentEventSpec$r$cardinality;
import ballerina.workflow._1.constants.function_types.$DurableAgentEventSpec_$r$DurableAgentEventSpec$r$response;
import ballerina.workflow._1.constants.function_types.$DurableAgentHumanTaskSpec_$r$DurableAgentHumanTaskSpec$r$meta;
import ballerina.workflow._1.constants.function_types.$DurableAgentHumanTaskSpec_$r$DurableAgentHumanTaskSpec$r$resultType;
import ballerina.workflow._1.constants.function_types.$DurableAgentHumanTaskSpec_$r$DurableAgentHumanTaskSpec$r$taskInputType;
import ballerina.workflow._1.constants.function_types.$DurableAgentPeerSpec_$r$DurableAgentPeerSpec$r$meta;
import ballerina.workflow._1.constants.function_types.$DurableAgentRunSpec_$r$DurableAgentRunSpec$r$activities;
import ballerina.workflow._1.constants.function_types.$DurableAgentRunSpec_$r$DurableAgentRunSpec$r$eventTimeout;
import ballerina.workflow._1.constants.function_types.$DurableAgentRunSpec_$r$DurableAgentRunSpec$r$events;
import ballerina.workflow._1.constants.function_types.$DurableAgentRunSpec_$r$DurableAgentRunSpec$r$humanTasks;
import ballerina.workflow._1.constants.function_types.$DurableAgentRunSpec_$r$DurableAgentRunSpec$r$maxEventWaits;
import ballerina.workflow._1.constants.function_types.$DurableAgentRunSpec_$r$DurableAgentRunSpec$r$peers;
import ballerina.workflow._1.constants.function_types.$DurableAgentRunSpec_$r$DurableAgentRunSpec$r$resultType;
import ballerina.workflow._1.constants.function_types.$DurableAgentRunSpec_$r$DurableAgentRunSpec$r$tools;
import ballerina.workflow._1.constants.function_types.$DurableAgentToolSpec_$r$DurableAgentToolSpec$r$meta;
import ballerina.workflow._1.constants.function_types.$DurableAgent_DurableAgent_getDataResult_T;
import ballerina.workflow._1.constants.function_types.$DurableAgent_DurableAgent_getResult_T;
import ballerina.workflow._1.constants.function_types.$DurableAgent_DurableAgent_runWithId_ifClosed;
import ballerina.workflow._1.constants.function_types.$DurableAgent_DurableAgent_runWithId_ifRunning;
import ballerina.workflow._1.constants.function_types.$DurableAgent_DurableAgent_runWithId_input;
import ballerina.workflow._1.constants.function_types.$DurableAgent_DurableAgent_run_input;
import ballerina.workflow._1.constants.function_types.$DurableAgent_DurableAgent_waitForDataResult_T;
import ballerina.workflow._1.constants.function_types.$DurableAgent_DurableAgent_waitForResult_T;
import ballerina.workflow._1.constants.function_types.$DurableAgent_DurableAgent_waitForResult_timeout;
import ballerina.workflow._1.constants.function_types.$Duration_$r$Duration$r$days;
import ballerina.workflow._1.constants.function_types.$Duration_$r$Duration$r$hours;
import ballerina.workflow._1.constants.function_types.$Duration_$r$Duration$r$minutes;
import ballerina.workflow._1.constants.function_types.$Duration_$r$Duration$r$months;
import ballerina.workflow._1.constants.function_types.$Duration_$r$Duration$r$seconds;
import ballerina.workflow._1.constants.function_types.$Duration_$r$Duration$r$weeks;
import ballerina.workflow._1.constants.function_types.$Duration_$r$Duration$r$years;
import ballerina.workflow._1.constants.function_types.$EventConfig_$r$EventConfig$r$cardinality;
import ballerina.workflow._1.constants.function_types.$EventConfig_$r$EventConfig$r$response;
import ballerina.workflow._1.constants.function_types.$HumanTaskCompletion_$r$HumanTaskCompletion$r$completedAs;
import ballerina.workflow._1.constants.function_types.$HumanTaskCompletion_$r$HumanTaskCompletion$r$completedAt;
import ballerina.workflow._1.constants.function_types.$HumanTaskCompletion_$r$HumanTaskCompletion$r$completedBy;
import ballerina.workflow._1.constants.function_types.$HumanTaskCompletion_$r$HumanTaskCompletion$r$identitySource;
import ballerina.workflow._1.constants.function_types.$HumanTaskDefinition_$r$HumanTaskDefinition$r$resultType;
import ballerina.workflow._1.constants.function_types.$HumanTaskDefinition_$r$HumanTaskDefinition$r$taskInputType;
import ballerina.workflow._1.constants.function_types.$HumanTaskRejectedDetail_$r$HumanTaskRejectedDetail$r$details;
import ballerina.workflow._1.constants.function_types.$HumanTaskRejectedDetail_$r$HumanTaskRejectedDetail$r$rejectedBy;
import ballerina.workflow._1.constants.function_types.$ReviewDecisionRecord_$r$ReviewDecisionRecord$r$completedAs;
import ballerina.workflow._1.constants.function_types.$ReviewDecisionRecord_$r$ReviewDecisionRecord$r$decidedAt;
import ballerina.workflow._1.constants.function_types.$ReviewDecisionRecord_$r$ReviewDecisionRecord$r$decidedBy;
import ballerina.workflow._1.constants.function_types.$ReviewDecisionRecord_$r$ReviewDecisionRecord$r$feedback;
import ballerina.workflow._1.constants.function_types.$ReviewRejectedDetail_$r$ReviewRejectedDetail$r$feedback;
import ballerina.workflow._1.constants.function_types.$ReviewRejectedDetail_$r$ReviewRejectedDetail$r$rejectedBy;
import ballerina.workflow._1.constants.function_types.$ReviewTaskFields_$r$ReviewTaskFields$r$description;
import ballerina.workflow._1.constants.function_types.$ReviewTaskFields_$r$ReviewTaskFields$r$timeout;
import ballerina.workflow._1.constants.function_types.$ReviewTaskFields_$r$ReviewTaskFields$r$title;
import ballerina.workflow._1.constants.function_types.$ToolDecl_$r$ToolDecl$r$approvalPolicy;
import ballerina.workflow._1.constants.function_types.$callAgentActivityTool_targetType;
import ballerina.workflow._1.constants.function_types.$callAgentActivity_targetType;
import ballerina.workflow._1.constants.function_types.$completeHumanTask_callerRoles;
import ballerina.workflow._1.constants.function_types.$completeHumanTask_userId;
import ballerina.workflow._1.constants.function_types.$dispatchAgentTool_requiresApproval;
import ballerina.workflow._1.constants.function_types.$gen$_0046_0060init_0062;
import ballerina.workflow._1.constants.function_types.$gen$_0046_0060start_0062;
import ballerina.workflow._1.constants.function_types.$gen$_0046_0060stop_0062;
import ballerina.workflow._1.constants.function_types.$getResult_T;
import ballerina.workflow._1.constants.function_types.$getWorkflowResult_timeoutSeconds;
import ballerina.workflow._1.constants.function_types.$lambda$_0;
import ballerina.workflow._1.constants.function_types.$moduleExecute;
import ballerina.workflow._1.constants.function_types.$moduleInit;
import ballerina.workflow._1.constants.function_types.$moduleStart;
import ballerina.workflow._1.constants.function_types.$recordToolConfig_approvalPolicy;
import ballerina.workflow._1.constants.function_types.$recordToolConfig_mcpTool;
import ballerina.workflow._1.constants.function_types.$registerAgentTool_approvalPolicy;
import ballerina.workflow._1.constants.function_types.$registerAgentTool_mcpTool;
import ballerina.workflow._1.constants.function_types.$runWithId_ifClosed;
import ballerina.workflow._1.constants.function_types.$runWithId_ifRunning;
import ballerina.workflow._1.constants.function_types.$runWithId_input;
import ballerina.workflow._1.constants.function_types.$run_input;
import ballerina.workflow._1.constants.function_types.$waitForResult_T;
import ballerina.workflow._1.constants.function_types.$waitForResult_timeout;
import ballerina.workflow._1.constants.function_types.agentCurrentTimeMillis;
import ballerina.workflow._1.constants.function_types.agentInterruptibleSleep;
import ballerina.workflow._1.constants.function_types.agentWorkflowId;
import ballerina.workflow._1.constants.function_types.awaitAgentChatEvent;
import ballerina.workflow._1.constants.function_types.awaitAgentEvent;
import ballerina.workflow._1.constants.function_types.awaitAgentHumanTask;
import ballerina.workflow._1.constants.function_types.awaitAgentToolReview;
import ballerina.workflow._1.constants.function_types.callAgentActivity;
import ballerina.workflow._1.constants.function_types.callAgentActivityTool;
import ballerina.workflow._1.constants.function_types.collectPeerResult;
import ballerina.workflow._1.constants.function_types.completeAgentTurn;
import ballerina.workflow._1.constants.function_types.completeHumanTask;
import ballerina.workflow._1.constants.function_types.completeHumanTaskNative;
import ballerina.workflow._1.constants.function_types.currentTimeMillisContextNative;
import ballerina.workflow._1.constants.function_types.dispatchAgentTool;
import ballerina.workflow._1.constants.function_types.dispatchPeerAgent;
import ballerina.workflow._1.constants.function_types.drainAgentAsides;
import ballerina.workflow._1.constants.function_types.executeAgentTool;
import ballerina.workflow._1.constants.function_types.failAgentTurn;
import ballerina.workflow._1.constants.function_types.finishAgentUpdates;
import ballerina.workflow._1.constants.function_types.generate;
import ballerina.workflow._1.constants.function_types.generateResult;
import ballerina.workflow._1.constants.function_types.getAgentModel;
import ballerina.workflow._1.constants.function_types.getAgentToolDefs;
import ballerina.workflow._1.constants.function_types.getAgentToolFunction;
import ballerina.workflow._1.constants.function_types.getAgentWorkflowType;
import ballerina.workflow._1.constants.function_types.getDurableAgentRunSpec;
import ballerina.workflow._1.constants.function_types.getPendingAgentEvents;
import ballerina.workflow._1.constants.function_types.getResult;
import ballerina.workflow._1.constants.function_types.getStatus;
import ballerina.workflow._1.constants.function_types.getWorkflowIdNative;
import ballerina.workflow._1.constants.function_types.getWorkflowResult;
import ballerina.workflow._1.constants.function_types.getWorkflowResultNative;
import ballerina.workflow._1.constants.function_types.getWorkflowTypeNative;
import ballerina.workflow._1.constants.function_types.init;
import ballerina.workflow._1.constants.function_types.initInMemoryProgramNative;
import ballerina.workflow._1.constants.function_types.initModule;
import ballerina.workflow._1.constants.function_types.initProgramNative;
import ballerina.workflow._1.constants.function_types.initWorkflowRuntime;
import ballerina.workflow._1.constants.function_types.isAgentMcpTool;
import ballerina.workflow._1.constants.function_types.isReplayingNative;
import ballerina.workflow._1.constants.function_types.lastHumanTaskCompletionNative;
import ballerina.workflow._1.constants.function_types.lastReviewDecisionNative;
import ballerina.workflow._1.constants.function_types.llmChat;
import ballerina.workflow._1.constants.function_types.mergeAsides;
import ballerina.workflow._1.constants.function_types.namesOf;
import ballerina.workflow._1.constants.function_types.peerEventTools;
import ballerina.workflow._1.constants.function_types.publishAgentTranscript;
import ballerina.workflow._1.constants.function_types.publishTranscript;
import ballerina.workflow._1.constants.function_types.readAgentContextFinalResponse;
import ballerina.workflow._1.constants.function_types.recordActivityTool;
import ballerina.workflow._1.constants.function_types.recordAiTool;
import ballerina.workflow._1.constants.function_types.recordHumanTaskTool;
import ballerina.workflow._1.constants.function_types.recordPeerEventTool;
import ballerina.workflow._1.constants.function_types.recordPeerTool;
import ballerina.workflow._1.constants.function_types.recordReplyToCallerTool;
import ballerina.workflow._1.constants.function_types.recordToolConfig;
import ballerina.workflow._1.constants.function_types.registerAgentModelForContext;
import ballerina.workflow._1.constants.function_types.registerAgentTool;
import ballerina.workflow._1.constants.function_types.registerAgentUpdateEvent;
import ballerina.workflow._1.constants.function_types.registerDeclaredActivity;
import ballerina.workflow._1.constants.function_types.registerDeclaredHumanTask;
import ballerina.workflow._1.constants.function_types.registerDeclaredPeer;
import ballerina.workflow._1.constants.function_types.registerDeclaredTool;
import ballerina.workflow._1.constants.function_types.registerDurableAgentRunnerNatives;
import ballerina.workflow._1.constants.function_types.replyToCaller;
import ballerina.workflow._1.constants.function_types.retryPolicyOf;
import ballerina.workflow._1.constants.function_types.run;
import ballerina.workflow._1.constants.function_types.runAgentLoop;
import ballerina.workflow._1.constants.function_types.runDurableAgentObject;
import ballerina.workflow._1.constants.function_types.runNative;
import ballerina.workflow._1.constants.function_types.runPeerAgent;
import ballerina.workflow._1.constants.function_types.runWithId;
import ballerina.workflow._1.constants.function_types.runWithIdNative;
import ballerina.workflow._1.constants.function_types.sendData;
import ballerina.workflow._1.constants.function_types.sendDataNative;
import ballerina.workflow._1.constants.function_types.sendPeerEvent;
import ballerina.workflow._1.constants.function_types.setAgentInteraction;
import ballerina.workflow._1.constants.function_types.setAgentModelProvider;
import ballerina.workflow._1.constants.function_types.setAgentResponse;
import ballerina.workflow._1.constants.function_types.setDurableAgentObjectRunner;
import ballerina.workflow._1.constants.function_types.sleepContextNative;
import ballerina.workflow._1.constants.function_types.stopWorkflowRuntime;
import ballerina.workflow._1.constants.function_types.toAiMessage;
import ballerina.workflow._1.constants.function_types.waitForPeerAgentResult;
import ballerina.workflow._1.constants.function_types.waitForResult;

import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.internal.values.ErrorValue;

/**
 * Holds only static methods and no fields, and its single public way in is getFunctionType. The
 * labels of the three switches together are the full set of names it can answer. Supporting a new
 * name takes both an import of its holder class and a case label in one of the switches. Without
 * both, the name reaches the final throw.
 */
public class function_types {
    /**
     * mangledName must be non-null, because a Java switch on a null String throws
     * NullPointerException before any label is compared; null therefore never reaches the
     * ErrorValue path. Matching is exact and case-sensitive, with no trimming. For example "run"
     * resolves in the second stage, while "Run" or "run " passes every stage and is reported as
     * unknown.
     */
    public static FunctionType getFunctionType(String mangledName) {
        // All lookups start at the first stage and walk forward, so the order of the three
        // switches is fixed in one place and callers never need to know which switch holds a given
        // label.
        return lookupFunctionType(mangledName);
    }

    /**
     * First of three stages, with 100 labels. Arrow-form cases never fall through and each one
     * returns, so the position of a label inside the switch does not affect which name it matches.
     * A name matching none of these labels leaves the switch normally and is handed on to the
     * second stage.
     */
    private static FunctionType lookupFunctionType(String mangledName) {
        // A String switch compares by hashCode and then equals. The cost of a lookup therefore
        // grows mainly with how many of the three stages a name has to pass through, not with
        // where its label sits within a stage.
        switch (mangledName) {
            // This key and "$waitForResult_timeout" in the second stage are different strings with
            // different holder classes. A caller must pass the complete label as written, since no
            // shorter or partial form is matched.
            case "$DurableAgent_DurableAgent_waitForResult_timeout" -> {
                // Reads the field v of the holder class named like the label. Unless that class
                // was already initialized elsewhere, this access triggers its static
                // initialization inside this call, so an initializer failure surfaces from
                // getFunctionType as an ExceptionInInitializerError.
                return $DurableAgent_DurableAgent_waitForResult_timeout.v;
            }
            case "setAgentModelProvider" -> {
                return setAgentModelProvider.v;
            }
            case "runAgentLoop" -> {
                return runAgentLoop.v;
            }
            case "$getWorkflowResult_timeoutSeconds" -> {
                return $getWorkflowResult_timeoutSeconds.v;
            }
            case "$Context_Context_lastReviewDecision_taskName" -> {
                return $Context_Context_lastReviewDecision_taskName.v;
            }
            case "recordToolConfig" -> {
                return recordToolConfig.v;
            }
            // This key lives in the first stage while "dispatchAgentTool" is a label of the
            // second. Equality is whole-string, so getFunctionType("dispatchAgentTool") matches
            // nothing here despite the shared text and returns from lookupFunctionTypeMore at its
            // own label.
            case "$dispatchAgentTool_requiresApproval" -> {
                return $dispatchAgentTool_requiresApproval.v;
            }
            // All eight "$DurableAgentRunSpec_..." labels (activities, eventTimeout, events,
            // humanTasks, maxEventWaits, peers, resultType, tools) have a
            // "$DurableAgentConfig_..." label with the same ending. Each pair uses different keys
            // and different holders, so changing one side leaves the other untouched. The Config
            // side also has inputType and maxIter, which have no RunSpec counterpart. The RunSpec
            // peers and tools labels sit in the third stage, so those two names pass two switches
            // before matching.
            case "$DurableAgentRunSpec_$r$DurableAgentRunSpec$r$humanTasks" -> {
                return $DurableAgentRunSpec_$r$DurableAgentRunSpec$r$humanTasks.v;
            }
            case "$ActivityRetryPolicy_$r$ActivityRetryPolicy$r$initialIntervalInSeconds" -> {
                return $ActivityRetryPolicy_$r$ActivityRetryPolicy$r$initialIntervalInSeconds.v;
            }
            case "$callAgentActivityTool_targetType" -> {
                return $callAgentActivityTool_targetType.v;
            }
            case "sendPeerEvent" -> {
                return sendPeerEvent.v;
            }
            // The seven "$Duration_..." labels are split across two stages: hours, weeks, years
            // and days here, and minutes, months and seconds in the second stage. None of them is
            // in the third, so a Duration name that misses both earlier stages ends in the
            // ErrorValue.
            case "$Duration_$r$Duration$r$hours" -> {
                return $Duration_$r$Duration$r$hours.v;
            }
            case "$Duration_$r$Duration$r$weeks" -> {
                return $Duration_$r$Duration$r$weeks.v;
            }
            case "$Duration_$r$Duration$r$years" -> {
                return $Duration_$r$Duration$r$years.v;
            }
            case "recordHumanTaskTool" -> {
                return recordHumanTaskTool.v;
            }
            case "callAgentActivityTool" -> {
                return callAgentActivityTool.v;
            }
            case "$Context_Context_runChildWorkflow_input" -> {
                return $Context_Context_runChildWorkflow_input.v;
            }
            case "$CallActivityOptions_$r$CallActivityOptions$r$approvalPolicy" -> {
                return $CallActivityOptions_$r$CallActivityOptions$r$approvalPolicy.v;
            }
            case "$DurableAgentRunSpec_$r$DurableAgentRunSpec$r$eventTimeout" -> {
                return $DurableAgentRunSpec_$r$DurableAgentRunSpec$r$eventTimeout.v;
            }
            // Four labels end in "$r$role", each with a different owner: AgentAssistantMessage and
            // AgentUserMessage and AgentSystemMessage here, and AgentFunctionMessage in the second
            // stage. Each returns its own holder, so the shared ending means nothing to the
            // lookup.
            case "$AgentAssistantMessage_$r$AgentAssistantMessage$r$role" -> {
                return $AgentAssistantMessage_$r$AgentAssistantMessage$r$role.v;
            }
            // "initProgramNative" is not this label. It has no case in the first two stages, so
            // getFunctionType("initProgramNative") misses both and returns initProgramNative.v
            // only in the third stage. The two names share text but are unrelated keys here.
            case "initInMemoryProgramNative" -> {
                return initInMemoryProgramNative.v;
            }
            case "$DurableAgentHumanTaskSpec_$r$DurableAgentHumanTaskSpec$r$resultType" -> {
                return $DurableAgentHumanTaskSpec_$r$DurableAgentHumanTaskSpec$r$resultType.v;
            }
            case "setAgentResponse" -> {
                return setAgentResponse.v;
            }
            case "$Context_Context_awaitHumanTask_stepId" -> {
                return $Context_Context_awaitHumanTask_stepId.v;
            }
            case "getAgentWorkflowType" -> {
                return getAgentWorkflowType.v;
            }
            case "$AgentAssistantMessage_$r$AgentAssistantMessage$r$content" -> {
                return $AgentAssistantMessage_$r$AgentAssistantMessage$r$content.v;
            }
            case "$recordToolConfig_approvalPolicy" -> {
                return $recordToolConfig_approvalPolicy.v;
            }
            case "$DurableAgentConfig_$r$DurableAgentConfig$r$maxEventWaits" -> {
                return $DurableAgentConfig_$r$DurableAgentConfig$r$maxEventWaits.v;
            }
            case "completeAgentTurn" -> {
                return completeAgentTurn.v;
            }
            case "getAgentModel" -> {
                return getAgentModel.v;
            }
            case "$Context_Context_runChildWorkflow_stepId" -> {
                return $Context_Context_runChildWorkflow_stepId.v;
            }
            case "$ReviewTaskFields_$r$ReviewTaskFields$r$title" -> {
                return $ReviewTaskFields_$r$ReviewTaskFields$r$title.v;
            }
            case "$Context_Context_callWorkflow_input" -> {
                return $Context_Context_callWorkflow_input.v;
            }
            case "$DurableAgentRunSpec_$r$DurableAgentRunSpec$r$events" -> {
                return $DurableAgentRunSpec_$r$DurableAgentRunSpec$r$events.v;
            }
            case "$AutoRetry_$r$AutoRetry$r$maxRetries" -> {
                return $AutoRetry_$r$AutoRetry$r$maxRetries.v;
            }
            case "$DurableAgentConfig_$r$DurableAgentConfig$r$resultType" -> {
                return $DurableAgentConfig_$r$DurableAgentConfig$r$resultType.v;
            }
            case "$AgentUserMessage_$r$AgentUserMessage$r$role" -> {
                return $AgentUserMessage_$r$AgentUserMessage$r$role.v;
            }
            // Four keys resemble each other: this one, "$waitForResult_T", "waitForResult" and
            // "$waitForResult_timeout". Only this one is in the first stage, and the other three
            // are answered by the second, each by its own label and holder.
            case "$DurableAgent_DurableAgent_waitForResult_T" -> {
                return $DurableAgent_DurableAgent_waitForResult_T.v;
            }
            case "collectPeerResult" -> {
                return collectPeerResult.v;
            }
            // "$runWithId_ifRunning" is a second-stage label, so two labels that look like a pair
            // are answered at different depths. Where one label sits says nothing about where a
            // similar one is.
            case "$runWithId_ifClosed" -> {
                return $runWithId_ifClosed.v;
            }
            case "getWorkflowTypeNative" -> {
                return getWorkflowTypeNative.v;
            }
            case "$Duration_$r$Duration$r$days" -> {
                return $Duration_$r$Duration$r$days.v;
            }
            case "$DurableAgent_DurableAgent_runWithId_input" -> {
                return $DurableAgent_DurableAgent_runWithId_input.v;
            }
            case "$ToolDecl_$r$ToolDecl$r$approvalPolicy" -> {
                return $ToolDecl_$r$ToolDecl$r$approvalPolicy.v;
            }
            case "recordActivityTool" -> {
                return recordActivityTool.v;
            }
            case "retryPolicyOf" -> {
                return retryPolicyOf.v;
            }
            case "initWorkflowRuntime" -> {
                return initWorkflowRuntime.v;
            }
            case "sleepContextNative" -> {
                return sleepContextNative.v;
            }
            case "stopWorkflowRuntime" -> {
                return stopWorkflowRuntime.v;
            }
            case "$ActivityRetryPolicy_$r$ActivityRetryPolicy$r$backoffCoefficient" -> {
                return $ActivityRetryPolicy_$r$ActivityRetryPolicy$r$backoffCoefficient.v;
            }
            case "$ActivityDecl_$r$ActivityDecl$r$approvalPolicy" -> {
                return $ActivityDecl_$r$ActivityDecl$r$approvalPolicy.v;
            }
            // "$moduleInit", "$moduleStart", "$moduleExecute", "initModule" and "init" are five
            // separate keys. The first two are answered here and the other three in the second
            // stage, each only on an exact match.
            case "$moduleInit" -> {
                return $moduleInit.v;
            }
            case "$AgentFunctionMessage_$r$AgentFunctionMessage$r$content" -> {
                return $AgentFunctionMessage_$r$AgentFunctionMessage$r$content.v;
            }
            // "$ReviewDecisionRecord_$r$ReviewDecisionRecord$r$completedAs" in the second stage
            // ends the same way. It is still its own key with its own holder, and nothing is
            // shared between the two lookups.
            case "$HumanTaskCompletion_$r$HumanTaskCompletion$r$completedAs" -> {
                return $HumanTaskCompletion_$r$HumanTaskCompletion$r$completedAs.v;
            }
            case "$HumanTaskCompletion_$r$HumanTaskCompletion$r$completedAt" -> {
                return $HumanTaskCompletion_$r$HumanTaskCompletion$r$completedAt.v;
            }
            case "$HumanTaskCompletion_$r$HumanTaskCompletion$r$completedBy" -> {
                return $HumanTaskCompletion_$r$HumanTaskCompletion$r$completedBy.v;
            }
            case "sendDataNative" -> {
                return sendDataNative.v;
            }
            case "$Context_Context_getChildWorkflowResult_T" -> {
                return $Context_Context_getChildWorkflowResult_T.v;
            }
            case "runNative" -> {
                return runNative.v;
            }
            case "$HumanTaskCompletion_$r$HumanTaskCompletion$r$identitySource" -> {
                return $HumanTaskCompletion_$r$HumanTaskCompletion$r$identitySource.v;
            }
            case "$DurableAgent_DurableAgent_getResult_T" -> {
                return $DurableAgent_DurableAgent_getResult_T.v;
            }
            case "$DurableAgentConfig_$r$DurableAgentConfig$r$events" -> {
                return $DurableAgentConfig_$r$DurableAgentConfig$r$events.v;
            }
            case "$CallActivityOptions_$r$CallActivityOptions$r$retryPolicy" -> {
                return $CallActivityOptions_$r$CallActivityOptions$r$retryPolicy.v;
            }
            case "$AgentSystemMessage_$r$AgentSystemMessage$r$role" -> {
                return $AgentSystemMessage_$r$AgentSystemMessage$r$role.v;
            }
            case "$moduleStart" -> {
                return $moduleStart.v;
            }
            case "setAgentInteraction" -> {
                return setAgentInteraction.v;
            }
            case "$DurableAgentPeerSpec_$r$DurableAgentPeerSpec$r$meta" -> {
                return $DurableAgentPeerSpec_$r$DurableAgentPeerSpec$r$meta.v;
            }
            case "getPendingAgentEvents" -> {
                return getPendingAgentEvents.v;
            }
            case "$ActivityDecl_$r$ActivityDecl$r$retryPolicy" -> {
                return $ActivityDecl_$r$ActivityDecl$r$retryPolicy.v;
            }
            case "$DurableAgentConfig_$r$DurableAgentConfig$r$humanTasks" -> {
                return $DurableAgentConfig_$r$DurableAgentConfig$r$humanTasks.v;
            }
            // Trace: getFunctionType("runWithId") returns here. "runWithIdNative" extends this
            // text but, with no prefix matching, it misses this label and returns at its own case
            // in the second stage.
            case "runWithId" -> {
                return runWithId.v;
            }
            case "dispatchPeerAgent" -> {
                return dispatchPeerAgent.v;
            }
            case "lastHumanTaskCompletionNative" -> {
                return lastHumanTaskCompletionNative.v;
            }
            case "$AutoRetry_$r$AutoRetry$r$retryDelay" -> {
                return $AutoRetry_$r$AutoRetry$r$retryDelay.v;
            }
            case "$Context_Context_await_timeout" -> {
                return $Context_Context_await_timeout.v;
            }
            case "$Context_Context_lastHumanTaskCompletion_taskName" -> {
                return $Context_Context_lastHumanTaskCompletion_taskName.v;
            }
            case "getAgentToolDefs" -> {
                return getAgentToolDefs.v;
            }
            case "finishAgentUpdates" -> {
                return finishAgentUpdates.v;
            }
            case "executeAgentTool" -> {
                return executeAgentTool.v;
            }
            case "$DurableAgentConfig_$r$DurableAgentConfig$r$peers" -> {
                return $DurableAgentConfig_$r$DurableAgentConfig$r$peers.v;
            }
            case "$DurableAgentConfig_$r$DurableAgentConfig$r$tools" -> {
                return $DurableAgentConfig_$r$DurableAgentConfig$r$tools.v;
            }
            // This label spells its separators with '&' where the holder class name uses '_'. It
            // is one of three labels whose text differs from the identifier it returns. A caller
            // that passes the underscore spelling "$gen$_0046_0060stop_0062" matches no label in
            // any stage and ends in the ErrorValue.
            case "$gen$&0046&0060stop&0062" -> {
                // The holder name differs from the label only in that separator spelling. A rename
                // of either one must keep the two in step, or the lookup returns a different
                // holder or fails to compile.
                return $gen$_0046_0060stop_0062.v;
            }
            case "$Context_Context_callActivity_args" -> {
                return $Context_Context_callActivity_args.v;
            }
            case "publishTranscript" -> {
                return publishTranscript.v;
            }
            // "$DurableAgentEventSpec_$r$DurableAgentEventSpec$r$cardinality" in the second stage
            // has the same ending. Likewise the two "response" labels are split between the second
            // and third stages, and each owner resolves to its own holder.
            case "$EventConfig_$r$EventConfig$r$cardinality" -> {
                return $EventConfig_$r$EventConfig$r$cardinality.v;
            }
            case "$Context_Context_waitForChildWorkflow_T" -> {
                return $Context_Context_waitForChildWorkflow_T.v;
            }
            case "$HumanTaskRejectedDetail_$r$HumanTaskRejectedDetail$r$details" -> {
                return $HumanTaskRejectedDetail_$r$HumanTaskRejectedDetail$r$details.v;
            }
            case "$DurableAgentActivitySpec_$r$DurableAgentActivitySpec$r$bindings" -> {
                return $DurableAgentActivitySpec_$r$DurableAgentActivitySpec$r$bindings.v;
            }
            case "mergeAsides" -> {
                return mergeAsides.v;
            }
            case "$Context_Context_callActivity_T" -> {
                return $Context_Context_callActivity_T.v;
            }
            case "$DurableAgentConfig_$r$DurableAgentConfig$r$eventTimeout" -> {
                return $DurableAgentConfig_$r$DurableAgentConfig$r$eventTimeout.v;
            }
            case "$callAgentActivity_targetType" -> {
                return $callAgentActivity_targetType.v;
            }
            case "$DurableAgentActivitySpec_$r$DurableAgentActivitySpec$r$meta" -> {
                return $DurableAgentActivitySpec_$r$DurableAgentActivitySpec$r$meta.v;
            }
            case "$DurableAgent_DurableAgent_waitForDataResult_T" -> {
                return $DurableAgent_DurableAgent_waitForDataResult_T.v;
            }
            case "registerAgentTool" -> {
                return registerAgentTool.v;
            }
            // Four keys share the completeHumanTask text: this one and "completeHumanTask" in the
            // first stage, and "$completeHumanTask_userId" and "completeHumanTaskNative" in the
            // second. Each needs its exact spelling to resolve.
            case "$completeHumanTask_callerRoles" -> {
                return $completeHumanTask_callerRoles.v;
            }
            case "peerEventTools" -> {
                return peerEventTools.v;
            }
            case "recordPeerTool" -> {
                return recordPeerTool.v;
            }
            case "completeHumanTask" -> {
                return completeHumanTask.v;
            }
            // Last label of the first stage. The switch has no default branch, which is what lets
            // an unmatched name reach the following return instead of failing here.
            case "recordPeerEventTool" -> {
                return recordPeerEventTool.v;
            }
        }
        // Reached only when no label above matched, since every case returns. A name matched
        // earlier never gets this far. If the same label were ever added to two stages, only the
        // earlier one would be used and the later case would go unused.
        return lookupFunctionTypeMore(mangledName);
    }

    /**
     * Second stage, also with 100 labels and the same shape as the first: an exact match returns a
     * holder's v, and a miss passes the name on. For example "run" is not a first-stage label, so
     * getFunctionType("run") enters here and returns run.v at its case.
     */
    private static FunctionType lookupFunctionTypeMore(String mangledName) {
        // As in the first stage there is no default branch. A default here would cut off the third
        // stage and leave its ten labels unreachable through getFunctionType.
        switch (mangledName) {
            case "$ReviewTaskFields_$r$ReviewTaskFields$r$timeout" -> {
                return $ReviewTaskFields_$r$ReviewTaskFields$r$timeout.v;
            }
            case "awaitAgentChatEvent" -> {
                return awaitAgentChatEvent.v;
            }
            case "dispatchAgentTool" -> {
                return dispatchAgentTool.v;
            }
            case "$AgentToolDef_$r$AgentToolDef$r$gated" -> {
                return $AgentToolDef_$r$AgentToolDef$r$gated.v;
            }
            case "$ReviewDecisionRecord_$r$ReviewDecisionRecord$r$completedAs" -> {
                return $ReviewDecisionRecord_$r$ReviewDecisionRecord$r$completedAs.v;
            }
            case "$DurableAgentRunSpec_$r$DurableAgentRunSpec$r$activities" -> {
                return $DurableAgentRunSpec_$r$DurableAgentRunSpec$r$activities.v;
            }
            case "$waitForResult_T" -> {
                return $waitForResult_T.v;
            }
            case "registerDeclaredActivity" -> {
                return registerDeclaredActivity.v;
            }
            case "recordReplyToCallerTool" -> {
                return recordReplyToCallerTool.v;
            }
            case "$completeHumanTask_userId" -> {
                return $completeHumanTask_userId.v;
            }
            case "$registerAgentTool_mcpTool" -> {
                return $registerAgentTool_mcpTool.v;
            }
            // "run", "runNative", "$run_input" and "$DurableAgent_DurableAgent_run_input" are four
            // distinct keys. "runNative" is answered in the first stage and the other three here.
            case "run" -> {
                return run.v;
            }
            // A short label still needs exact equality. "initModule" and "initWorkflowRuntime"
            // each have their own case, and "initProgramNative" waits until the third stage; none
            // of them is caught by this one.
            case "init" -> {
                return init.v;
            }
            case "$runWithId_input" -> {
                return $runWithId_input.v;
            }
            case "$recordToolConfig_mcpTool" -> {
                return $recordToolConfig_mcpTool.v;
            }
            case "$Context_Context_sleep_stepId" -> {
                return $Context_Context_sleep_stepId.v;
            }
            case "replyToCaller" -> {
                return replyToCaller.v;
            }
            case "initModule" -> {
                return initModule.v;
            }
            case "currentTimeMillisContextNative" -> {
                return currentTimeMillisContextNative.v;
            }
            // Related keys resolve at every depth. "$DurableAgent_DurableAgent_getResult_T" is
            // first-stage, this label and "getResult" are second-stage, and "$getResult_T" is
            // third-stage, so getFunctionType("$getResult_T") misses 200 labels before it matches.
            case "$DurableAgent_DurableAgent_getDataResult_T" -> {
                return $DurableAgent_DurableAgent_getDataResult_T.v;
            }
            case "$Context_Context_await_minCount" -> {
                return $Context_Context_await_minCount.v;
            }
            case "agentInterruptibleSleep" -> {
                return agentInterruptibleSleep.v;
            }
            case "callAgentActivity" -> {
                return callAgentActivity.v;
            }
            case "$HumanTaskRejectedDetail_$r$HumanTaskRejectedDetail$r$rejectedBy" -> {
                return $HumanTaskRejectedDetail_$r$HumanTaskRejectedDetail$r$rejectedBy.v;
            }
            case "$DurableAgentConfig_$r$DurableAgentConfig$r$maxIter" -> {
                return $DurableAgentConfig_$r$DurableAgentConfig$r$maxIter.v;
            }
            case "$ReviewRejectedDetail_$r$ReviewRejectedDetail$r$rejectedBy" -> {
                return $ReviewRejectedDetail_$r$ReviewRejectedDetail$r$rejectedBy.v;
            }
            case "isReplayingNative" -> {
                return isReplayingNative.v;
            }
            case "llmChat" -> {
                return llmChat.v;
            }
            case "$moduleExecute" -> {
                return $moduleExecute.v;
            }
            case "$Context_Context_awaitHumanTask_T" -> {
                return $Context_Context_awaitHumanTask_T.v;
            }
            case "$AgentFunctionMessage_$r$AgentFunctionMessage$r$role" -> {
                return $AgentFunctionMessage_$r$AgentFunctionMessage$r$role.v;
            }
            case "awaitAgentToolReview" -> {
                return awaitAgentToolReview.v;
            }
            case "getWorkflowResult" -> {
                return getWorkflowResult.v;
            }
            case "getAgentToolFunction" -> {
                return getAgentToolFunction.v;
            }
            case "$Context_Context_callActivity_stepId" -> {
                return $Context_Context_callActivity_stepId.v;
            }
            case "$AgentAssistantMessage_$r$AgentAssistantMessage$r$toolCalls" -> {
                return $AgentAssistantMessage_$r$AgentAssistantMessage$r$toolCalls.v;
            }
            case "$registerAgentTool_approvalPolicy" -> {
                return $registerAgentTool_approvalPolicy.v;
            }
            case "$DurableAgentEventSpec_$r$DurableAgentEventSpec$r$cardinality" -> {
                return $DurableAgentEventSpec_$r$DurableAgentEventSpec$r$cardinality.v;
            }
            case "$ReviewRejectedDetail_$r$ReviewRejectedDetail$r$feedback" -> {
                return $ReviewRejectedDetail_$r$ReviewRejectedDetail$r$feedback.v;
            }
            case "failAgentTurn" -> {
                return failAgentTurn.v;
            }
            case "agentCurrentTimeMillis" -> {
                return agentCurrentTimeMillis.v;
            }
            case "$ReviewTaskFields_$r$ReviewTaskFields$r$description" -> {
                return $ReviewTaskFields_$r$ReviewTaskFields$r$description.v;
            }
            case "waitForPeerAgentResult" -> {
                return waitForPeerAgentResult.v;
            }
            case "runWithIdNative" -> {
                return runWithIdNative.v;
            }
            // Second of the three labels spelled with '&', mirroring the stop label in the first
            // stage. A caller must pass the '&' form for it to match.
            case "$gen$&0046&0060start&0062" -> {
                return $gen$_0046_0060start_0062.v;
            }
            case "$DurableAgentToolSpec_$r$DurableAgentToolSpec$r$meta" -> {
                return $DurableAgentToolSpec_$r$DurableAgentToolSpec$r$meta.v;
            }
            case "publishAgentTranscript" -> {
                return publishAgentTranscript.v;
            }
            case "$DurableAgentHumanTaskSpec_$r$DurableAgentHumanTaskSpec$r$meta" -> {
                return $DurableAgentHumanTaskSpec_$r$DurableAgentHumanTaskSpec$r$meta.v;
            }
            case "agentWorkflowId" -> {
                return agentWorkflowId.v;
            }
            case "getResult" -> {
                return getResult.v;
            }
            case "completeHumanTaskNative" -> {
                return completeHumanTaskNative.v;
            }
            case "getStatus" -> {
                return getStatus.v;
            }
            case "awaitAgentEvent" -> {
                return awaitAgentEvent.v;
            }
            case "$Duration_$r$Duration$r$minutes" -> {
                return $Duration_$r$Duration$r$minutes.v;
            }
            case "$ReviewDecisionRecord_$r$ReviewDecisionRecord$r$decidedAt" -> {
                return $ReviewDecisionRecord_$r$ReviewDecisionRecord$r$decidedAt.v;
            }
            case "$ReviewDecisionRecord_$r$ReviewDecisionRecord$r$decidedBy" -> {
                return $ReviewDecisionRecord_$r$ReviewDecisionRecord$r$decidedBy.v;
            }
            case "$Duration_$r$Duration$r$months" -> {
                return $Duration_$r$Duration$r$months.v;
            }
            case "$DurableAgent_DurableAgent_run_input" -> {
                return $DurableAgent_DurableAgent_run_input.v;
            }
            case "registerAgentModelForContext" -> {
                return registerAgentModelForContext.v;
            }
            case "$run_input" -> {
                return $run_input.v;
            }
            case "toAiMessage" -> {
                return toAiMessage.v;
            }
            case "registerDeclaredPeer" -> {
                return registerDeclaredPeer.v;
            }
            case "registerDeclaredTool" -> {
                return registerDeclaredTool.v;
            }
            case "waitForResult" -> {
                return waitForResult.v;
            }
            case "readAgentContextFinalResponse" -> {
                return readAgentContextFinalResponse.v;
            }
            case "registerAgentUpdateEvent" -> {
                return registerAgentUpdateEvent.v;
            }
            case "registerDurableAgentRunnerNatives" -> {
                return registerDurableAgentRunnerNatives.v;
            }
            // This key and "$DurableAgent_DurableAgent_waitForResult_timeout" in the first stage
            // return different holders, so changing one does not change the other.
            case "$waitForResult_timeout" -> {
                return $waitForResult_timeout.v;
            }
            case "$DurableAgentConfig_$r$DurableAgentConfig$r$activities" -> {
                return $DurableAgentConfig_$r$DurableAgentConfig$r$activities.v;
            }
            case "runDurableAgentObject" -> {
                return runDurableAgentObject.v;
            }
            case "sendData" -> {
                return sendData.v;
            }
            case "getWorkflowIdNative" -> {
                return getWorkflowIdNative.v;
            }
            case "$DurableAgentHumanTaskSpec_$r$DurableAgentHumanTaskSpec$r$taskInputType" -> {
                return $DurableAgentHumanTaskSpec_$r$DurableAgentHumanTaskSpec$r$taskInputType.v;
            }
            case "$HumanTaskDefinition_$r$HumanTaskDefinition$r$taskInputType" -> {
                return $HumanTaskDefinition_$r$HumanTaskDefinition$r$taskInputType.v;
            }
            case "recordAiTool" -> {
                return recordAiTool.v;
            }
            case "$DurableAgentConfig_$r$DurableAgentConfig$r$inputType" -> {
                return $DurableAgentConfig_$r$DurableAgentConfig$r$inputType.v;
            }
            case "$DurableAgent_DurableAgent_runWithId_ifClosed" -> {
                return $DurableAgent_DurableAgent_runWithId_ifClosed.v;
            }
            case "lastReviewDecisionNative" -> {
                return lastReviewDecisionNative.v;
            }
            case "$Context_Context_await_T" -> {
                return $Context_Context_await_T.v;
            }
            case "$Context_Context_callWorkflow_T" -> {
                return $Context_Context_callWorkflow_T.v;
            }
            case "$DurableAgent_DurableAgent_runWithId_ifRunning" -> {
                return $DurableAgent_DurableAgent_runWithId_ifRunning.v;
            }
            case "$DurableAgentRunSpec_$r$DurableAgentRunSpec$r$resultType" -> {
                return $DurableAgentRunSpec_$r$DurableAgentRunSpec$r$resultType.v;
            }
            case "$runWithId_ifRunning" -> {
                return $runWithId_ifRunning.v;
            }
            case "$DurableAgentRunSpec_$r$DurableAgentRunSpec$r$maxEventWaits" -> {
                return $DurableAgentRunSpec_$r$DurableAgentRunSpec$r$maxEventWaits.v;
            }
            case "$AutoRetry_$r$AutoRetry$r$retryBackoff" -> {
                return $AutoRetry_$r$AutoRetry$r$retryBackoff.v;
            }
            case "isAgentMcpTool" -> {
                return isAgentMcpTool.v;
            }
            case "namesOf" -> {
                return namesOf.v;
            }
            case "runPeerAgent" -> {
                return runPeerAgent.v;
            }
            case "registerDeclaredHumanTask" -> {
                return registerDeclaredHumanTask.v;
            }
            case "getWorkflowResultNative" -> {
                return getWorkflowResultNative.v;
            }
            case "$AgentFunctionCall_$r$AgentFunctionCall$r$arguments" -> {
                return $AgentFunctionCall_$r$AgentFunctionCall$r$arguments.v;
            }
            case "generate" -> {
                return generate.v;
            }
            case "$Duration_$r$Duration$r$seconds" -> {
                return $Duration_$r$Duration$r$seconds.v;
            }
            case "$ActivityRetryPolicy_$r$ActivityRetryPolicy$r$maximumAttempts" -> {
                return $ActivityRetryPolicy_$r$ActivityRetryPolicy$r$maximumAttempts.v;
            }
            case "setDurableAgentObjectRunner" -> {
                return setDurableAgentObjectRunner.v;
            }
            case "$ReviewDecisionRecord_$r$ReviewDecisionRecord$r$feedback" -> {
                return $ReviewDecisionRecord_$r$ReviewDecisionRecord$r$feedback.v;
            }
            // Third of the three '&' labels, alongside the stop and start ones. In all three the
            // returned holder name uses '_' where the label uses '&'.
            case "$gen$&0046&0060init&0062" -> {
                return $gen$_0046_0060init_0062.v;
            }
            // Here label and holder class use identical text. Only the three '&' labels break that
            // one-to-one match.
            case "$lambda$_0" -> {
                return $lambda$_0.v;
            }
            case "$DurableAgentEventSpec_$r$DurableAgentEventSpec$r$response" -> {
                return $DurableAgentEventSpec_$r$DurableAgentEventSpec$r$response.v;
            }
            // Last label of the second stage. A name that gets past it has missed all 200 labels
            // of the first two stages and is checked against the ten in the third.
            case "getDurableAgentRunSpec" -> {
                return getDurableAgentRunSpec.v;
            }
        }
        // Reached only when neither earlier stage matched. It passes on whatever the third stage
        // yields, which is either a holder's v or no value at all, because that stage throws on a
        // miss.
        return lookupFunctionTypeLast(mangledName);
    }

    /**
     * Final stage with 10 labels, and the only one that can end without returning. Trace:
     * getFunctionType("generateResult") misses both earlier switches and returns generateResult.v
     * here, while "generate" would already have returned in the second stage.
     */
    private static FunctionType lookupFunctionTypeLast(String mangledName) {
        switch (mangledName) {
            case "initProgramNative" -> {
                return initProgramNative.v;
            }
            case "$DurableAgentRunSpec_$r$DurableAgentRunSpec$r$peers" -> {
                return $DurableAgentRunSpec_$r$DurableAgentRunSpec$r$peers.v;
            }
            case "$DurableAgentRunSpec_$r$DurableAgentRunSpec$r$tools" -> {
                return $DurableAgentRunSpec_$r$DurableAgentRunSpec$r$tools.v;
            }
            case "$Context_Context_callWorkflow_stepId" -> {
                return $Context_Context_callWorkflow_stepId.v;
            }
            case "$EventConfig_$r$EventConfig$r$response" -> {
                return $EventConfig_$r$EventConfig$r$response.v;
            }
            case "$getResult_T" -> {
                return $getResult_T.v;
            }
            case "$HumanTaskDefinition_$r$HumanTaskDefinition$r$resultType" -> {
                return $HumanTaskDefinition_$r$HumanTaskDefinition$r$resultType.v;
            }
            // "$Context_Context_awaitHumanTask_stepId" is first-stage and
            // "$Context_Context_awaitHumanTask_T" is second-stage. This third key with similar
            // text is answered only here.
            case "awaitAgentHumanTask" -> {
                return awaitAgentHumanTask.v;
            }
            case "drainAgentAsides" -> {
                return drainAgentAsides.v;
            }
            case "generateResult" -> {
                return generateResult.v;
            }
        }
        // Every name that none of the 210 labels matches ends here. ErrorValue is thrown with no
        // throws clause, so it is unchecked and propagates out of getFunctionType to the caller.
        // The message is built as a Ballerina string with StringUtils.fromString and embeds the
        // name verbatim, so getFunctionType("foo") fails with "No such function type: foo".
        throw new ErrorValue(StringUtils.fromString("No such function type: " + mangledName));
    }
}
