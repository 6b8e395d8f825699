/*
 * Calls a static method chosen by its name string, taking positional arguments from an Object[]
 * and casting each one to the runtime value type the target method expects. The lookup runs
 * through three chained switches. call tries its own labels and passes every miss to call1, which
 * passes its own misses to call2, and call2 throws a Ballerina error for any name still unmatched.
 * The Strand is passed unchanged as the first argument to every target. The class keeps no state
 * between calls, so the result depends only on the name, the strand and the array.
 */
package ballerina.workflow._1.creators;

import ballerina.workflow._1.$_init;
import ballerina.workflow._1.agent;
import ballerina.workflow._1.context;
import ballerina.workflow._1.durable_agent;
import ballerina.workflow._1.functions.$generated0;
import ballerina.workflow._1.functions_2;
import ballerina.workflow._1.module;

import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.HandleValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

/**
 * The class has no fields and only static methods, so callers use it without creating an instance.
 */
public class function_calls {

	/**
	 * This is the first stage of the lookup. The name must match a label exactly, including case
	 * and every symbol, because Java's String switch confirms a match with equals after comparing
	 * hash codes. A null name throws NullPointerException before any label is tried. args is read
	 * by position only: a shorter array throws ArrayIndexOutOfBoundsException at the first missing
	 * index, and extra trailing entries are ignored. An element of the wrong runtime class fails
	 * its cast with ClassCastException, not a Ballerina error.
	 */
	public static Object call(Strand strand, String name, Object[] args) {

		// A name is handled by the first switch in the chain that lists it. Adding a label here
		// that already exists in call1 or call2 would silently shadow the later case.
		switch (name) {
		case "$DurableAgent_DurableAgent_waitForResult_timeout":
			// With args {id, td}, args[0] is cast to BString and args[1] to TypedescValue. Passing
			// a plain Java String as the id fails the cast, because the runtime's string value
			// type is BString.
			return durable_agent.$DurableAgent_DurableAgent_waitForResult_timeout(strand, (BString) args[0], (TypedescValue) args[1]);
		case "setAgentModelProvider":
			// This case ignores any result of the target and returns null, as do the other cases
			// written as a call followed by return null. A caller cannot tell these apart from a
			// target that returns null itself.
			agent.setAgentModelProvider(strand, (HandleValue) args[0], (BObject) args[1]);
			return null;
		case "runAgentLoop":
			// args[3] goes through TypeChecker.anyToInt rather than a cast, which converts the
			// element to a Java long. For example, an element holding 10L arrives at runAgentLoop
			// as 10. The other five positions are plain casts, so their order in the array must
			// follow the parameter order exactly.
			return agent.runAgentLoop(strand, (HandleValue) args[0], (BString) args[1], (MapValueImpl) args[2], TypeChecker.anyToInt(args[3]), (BString) args[4], (ArrayValue) args[5]);
		case "$getWorkflowResult_timeoutSeconds":
			// Labels that start with $ are dispatched like any other label. The switch attaches no
			// meaning to the prefix or to the parts after it.
			return functions_2.$getWorkflowResult_timeoutSeconds(strand, (BString) args[0]);
		case "$Context_Context_lastReviewDecision_taskName":
			// This target takes only the strand. args is never read in this case, so any array,
			// even an empty one or null, is accepted.
			return context.$Context_Context_lastReviewDecision_taskName(strand);
		case "recordToolConfig":
			// args[2] is passed as a plain Object with no cast, so whatever the caller supplies,
			// including null, reaches the target unchecked. args[3] must be a java.lang.Boolean
			// box.
			return agent.recordToolConfig(strand, (HandleValue) args[0], (MapValueImpl) args[1], args[2], (Boolean) args[3]);
		case "$dispatchAgentTool_requiresApproval":
			return agent.$dispatchAgentTool_requiresApproval(strand, (HandleValue) args[0], (BString) args[1], (MapValueImpl) args[2], args[3], (Boolean) args[4]);
		case "$DurableAgentRunSpec_$r$DurableAgentRunSpec$r$humanTasks":
			// Every label shaped like $Type_$r$Type$r$field calls the method of the same name on
			// $generated0 with only the strand, so all of those cases ignore the args array. The
			// fully qualified class name reaches the same class as the import.
			return ballerina.workflow._1.functions.$generated0.$DurableAgentRunSpec_$r$DurableAgentRunSpec$r$humanTasks(strand);
		case "$ActivityRetryPolicy_$r$ActivityRetryPolicy$r$initialIntervalInSeconds":
			return ballerina.workflow._1.functions.$generated0.$ActivityRetryPolicy_$r$ActivityRetryPolicy$r$initialIntervalInSeconds(strand);
		case "$callAgentActivityTool_targetType":
			return agent.$callAgentActivityTool_targetType(strand, (HandleValue) args[0], (BString) args[1], (MapValueImpl) args[2]);
		case "sendPeerEvent":
			return agent.sendPeerEvent(strand, (BString) args[0], (BString) args[1], (MapValueImpl) args[2]);
		case "$Duration_$r$Duration$r$hours":
			return ballerina.workflow._1.functions.$generated0.$Duration_$r$Duration$r$hours(strand);
		case "$Duration_$r$Duration$r$weeks":
			return ballerina.workflow._1.functions.$generated0.$Duration_$r$Duration$r$weeks(strand);
		case "$Duration_$r$Duration$r$years":
			return ballerina.workflow._1.functions.$generated0.$Duration_$r$Duration$r$years(strand);
		case "recordHumanTaskTool":
			// This is the widest call in this switch: it reads thirteen elements, args[0] through
			// args[12]. Only args[0], args[1] and args[8] are cast, but the array must still hold
			// at least thirteen entries even when the trailing ones are null.
			return agent.recordHumanTaskTool(strand, (HandleValue) args[0], (BString) args[1], args[2], args[3], args[4], args[5], args[6], args[7], (TypedescValue) args[8], args[9], args[10], args[11], args[12]);
		case "callAgentActivityTool":
			return agent.callAgentActivityTool(strand, (HandleValue) args[0], (BString) args[1], (MapValueImpl) args[2], (TypedescValue) args[3]);
		case "$Context_Context_runChildWorkflow_input":
			// FPValue is the runtime's function pointer value, so the caller supplies a function
			// value here, not a name to look up.
			return context.$Context_Context_runChildWorkflow_input(strand, (FPValue) args[0]);
		case "$CallActivityOptions_$r$CallActivityOptions$r$approvalPolicy":
			return ballerina.workflow._1.functions.$generated0.$CallActivityOptions_$r$CallActivityOptions$r$approvalPolicy(strand);
		case "$DurableAgentRunSpec_$r$DurableAgentRunSpec$r$eventTimeout":
			return ballerina.workflow._1.functions.$generated0.$DurableAgentRunSpec_$r$DurableAgentRunSpec$r$eventTimeout(strand);
		case "$AgentAssistantMessage_$r$AgentAssistantMessage$r$role":
			return ballerina.workflow._1.functions.$generated0.$AgentAssistantMessage_$r$AgentAssistantMessage$r$role(strand);
		case "initInMemoryProgramNative":
			// Entry points of module, $_init and functions_2 share this table with agent, context
			// and durable_agent, so all of them are reachable by name through the same call.
			return module.initInMemoryProgramNative(strand);
		case "$DurableAgentHumanTaskSpec_$r$DurableAgentHumanTaskSpec$r$resultType":
			return ballerina.workflow._1.functions.$generated0.$DurableAgentHumanTaskSpec_$r$DurableAgentHumanTaskSpec$r$resultType(strand);
		case "setAgentResponse":
			return agent.setAgentResponse(strand, (HandleValue) args[0], (BString) args[1]);
		case "$Context_Context_awaitHumanTask_stepId":
			// Three positions, all cast: a BString step id, a MapValueImpl, and a TypedescValue.
			// Passing them in any other order fails at the first mismatched cast.
			return context.$Context_Context_awaitHumanTask_stepId(strand, (BString) args[0], (MapValueImpl) args[1], (TypedescValue) args[2]);
		case "getAgentWorkflowType":
			return agent.getAgentWorkflowType(strand, (HandleValue) args[0]);
		case "$AgentAssistantMessage_$r$AgentAssistantMessage$r$content":
			return ballerina.workflow._1.functions.$generated0.$AgentAssistantMessage_$r$AgentAssistantMessage$r$content(strand);
		case "$recordToolConfig_approvalPolicy":
			return agent.$recordToolConfig_approvalPolicy(strand, (HandleValue) args[0], (MapValueImpl) args[1]);
		case "$DurableAgentConfig_$r$DurableAgentConfig$r$maxEventWaits":
			return ballerina.workflow._1.functions.$generated0.$DurableAgentConfig_$r$DurableAgentConfig$r$maxEventWaits(strand);
		case "completeAgentTurn":
			// (Boolean) args[1] accepts only a java.lang.Boolean. A value of any other class
			// throws ClassCastException before completeAgentTurn runs.
			return agent.completeAgentTurn(strand, (HandleValue) args[0], (Boolean) args[1]);
		case "getAgentModel":
			return agent.getAgentModel(strand, (BString) args[0]);
		case "$Context_Context_runChildWorkflow_stepId":
			return context.$Context_Context_runChildWorkflow_stepId(strand, (FPValue) args[0], args[1]);
		case "$ReviewTaskFields_$r$ReviewTaskFields$r$title":
			return ballerina.workflow._1.functions.$generated0.$ReviewTaskFields_$r$ReviewTaskFields$r$title(strand);
		case "$Context_Context_callWorkflow_input":
			return context.$Context_Context_callWorkflow_input(strand, (FPValue) args[0]);
		case "$DurableAgentRunSpec_$r$DurableAgentRunSpec$r$events":
			return ballerina.workflow._1.functions.$generated0.$DurableAgentRunSpec_$r$DurableAgentRunSpec$r$events(strand);
		case "$AutoRetry_$r$AutoRetry$r$maxRetries":
			return ballerina.workflow._1.functions.$generated0.$AutoRetry_$r$AutoRetry$r$maxRetries(strand);
		case "$DurableAgentConfig_$r$DurableAgentConfig$r$resultType":
			return ballerina.workflow._1.functions.$generated0.$DurableAgentConfig_$r$DurableAgentConfig$r$resultType(strand);
		case "$AgentUserMessage_$r$AgentUserMessage$r$role":
			return ballerina.workflow._1.functions.$generated0.$AgentUserMessage_$r$AgentUserMessage$r$role(strand);
		case "$DurableAgent_DurableAgent_waitForResult_T":
			return durable_agent.$DurableAgent_DurableAgent_waitForResult_T(strand, (BString) args[0]);
		case "collectPeerResult":
			return agent.collectPeerResult(strand, (BString) args[0]);
		case "$runWithId_ifClosed":
			// args[2] and args[3] pass through uncast after an FPValue and a BString, so this case
			// checks only the first two positions.
			return functions_2.$runWithId_ifClosed(strand, (FPValue) args[0], (BString) args[1], args[2], args[3]);
		case "getWorkflowTypeNative":
			return context.getWorkflowTypeNative(strand, (HandleValue) args[0]);
		case "$Duration_$r$Duration$r$days":
			return ballerina.workflow._1.functions.$generated0.$Duration_$r$Duration$r$days(strand);
		case "$DurableAgent_DurableAgent_runWithId_input":
			return durable_agent.$DurableAgent_DurableAgent_runWithId_input(strand, (BString) args[0], (BString) args[1]);
		case "$ToolDecl_$r$ToolDecl$r$approvalPolicy":
			return ballerina.workflow._1.functions.$generated0.$ToolDecl_$r$ToolDecl$r$approvalPolicy(strand);
		case "recordActivityTool":
			// recordActivityTool casts only args[0] and args[1]; args[2] through args[6] reach the
			// target as they are. The array still needs seven entries.
			return agent.recordActivityTool(strand, (HandleValue) args[0], (FPValue) args[1], args[2], args[3], args[4], args[5], args[6]);
		case "retryPolicyOf":
			return agent.retryPolicyOf(strand, (MapValueImpl) args[0]);
		case "initWorkflowRuntime":
			return module.initWorkflowRuntime(strand);
		case "sleepContextNative":
			// The sleep length in args[1] is converted with anyToInt, while args[2] passes uncast.
			// With args {ctx, 30L, x}, the call made is sleepContextNative(strand, ctx, 30, x).
			return context.sleepContextNative(strand, (HandleValue) args[0], TypeChecker.anyToInt(args[1]), args[2]);
		case "stopWorkflowRuntime":
			return functions_2.stopWorkflowRuntime(strand);
		case "$ActivityRetryPolicy_$r$ActivityRetryPolicy$r$backoffCoefficient":
			return ballerina.workflow._1.functions.$generated0.$ActivityRetryPolicy_$r$ActivityRetryPolicy$r$backoffCoefficient(strand);
		case "$ActivityDecl_$r$ActivityDecl$r$approvalPolicy":
			return ballerina.workflow._1.functions.$generated0.$ActivityDecl_$r$ActivityDecl$r$approvalPolicy(strand);
		case "$moduleInit":
			return $_init.$moduleInit(strand);
		case "$AgentFunctionMessage_$r$AgentFunctionMessage$r$content":
			return ballerina.workflow._1.functions.$generated0.$AgentFunctionMessage_$r$AgentFunctionMessage$r$content(strand);
		case "$HumanTaskCompletion_$r$HumanTaskCompletion$r$completedAs":
			return ballerina.workflow._1.functions.$generated0.$HumanTaskCompletion_$r$HumanTaskCompletion$r$completedAs(strand);
		case "$HumanTaskCompletion_$r$HumanTaskCompletion$r$completedAt":
			return ballerina.workflow._1.functions.$generated0.$HumanTaskCompletion_$r$HumanTaskCompletion$r$completedAt(strand);
		case "$HumanTaskCompletion_$r$HumanTaskCompletion$r$completedBy":
			return ballerina.workflow._1.functions.$generated0.$HumanTaskCompletion_$r$HumanTaskCompletion$r$completedBy(strand);
		case "sendDataNative":
			// sendDataNative and sendData further on take the same four positions with the same
			// casts, but each label reaches only its own method.
			return functions_2.sendDataNative(strand, (FPValue) args[0], (BString) args[1], (BString) args[2], args[3]);
		case "$Context_Context_getChildWorkflowResult_T":
			return context.$Context_Context_getChildWorkflowResult_T(strand, (BString) args[0]);
		case "runNative":
			return functions_2.runNative(strand, (FPValue) args[0], args[1]);
		case "$HumanTaskCompletion_$r$HumanTaskCompletion$r$identitySource":
			return ballerina.workflow._1.functions.$generated0.$HumanTaskCompletion_$r$HumanTaskCompletion$r$identitySource(strand);
		case "$DurableAgent_DurableAgent_getResult_T":
			return durable_agent.$DurableAgent_DurableAgent_getResult_T(strand, (BString) args[0]);
		case "$DurableAgentConfig_$r$DurableAgentConfig$r$events":
			return ballerina.workflow._1.functions.$generated0.$DurableAgentConfig_$r$DurableAgentConfig$r$events(strand);
		case "$CallActivityOptions_$r$CallActivityOptions$r$retryPolicy":
			return ballerina.workflow._1.functions.$generated0.$CallActivityOptions_$r$CallActivityOptions$r$retryPolicy(strand);
		case "$AgentSystemMessage_$r$AgentSystemMessage$r$role":
			return ballerina.workflow._1.functions.$generated0.$AgentSystemMessage_$r$AgentSystemMessage$r$role(strand);
		case "$moduleStart":
			return $_init.$moduleStart(strand);
		case "setAgentInteraction":
			// args[3] is the only converted position here. args[2] sits uncast between a BString
			// and that converted integer.
			return agent.setAgentInteraction(strand, (HandleValue) args[0], (BString) args[1], args[2], TypeChecker.anyToInt(args[3]));
		case "$DurableAgentPeerSpec_$r$DurableAgentPeerSpec$r$meta":
			return ballerina.workflow._1.functions.$generated0.$DurableAgentPeerSpec_$r$DurableAgentPeerSpec$r$meta(strand);
		case "getPendingAgentEvents":
			return functions_2.getPendingAgentEvents(strand, (BString) args[0]);
		case "$ActivityDecl_$r$ActivityDecl$r$retryPolicy":
			return ballerina.workflow._1.functions.$generated0.$ActivityDecl_$r$ActivityDecl$r$retryPolicy(strand);
		case "$DurableAgentConfig_$r$DurableAgentConfig$r$humanTasks":
			return ballerina.workflow._1.functions.$generated0.$DurableAgentConfig_$r$DurableAgentConfig$r$humanTasks(strand);
		case "runWithId":
			return functions_2.runWithId(strand, (FPValue) args[0], (BString) args[1], args[2], args[3], args[4]);
		case "dispatchPeerAgent":
			return agent.dispatchPeerAgent(strand, (HandleValue) args[0], (BString) args[1], (MapValueImpl) args[2]);
		case "lastHumanTaskCompletionNative":
			// args[1] is passed uncast, so the target receives whatever the caller placed there.
			return context.lastHumanTaskCompletionNative(strand, (HandleValue) args[0], args[1]);
		case "$AutoRetry_$r$AutoRetry$r$retryDelay":
			return ballerina.workflow._1.functions.$generated0.$AutoRetry_$r$AutoRetry$r$retryDelay(strand);
		case "$Context_Context_await_timeout":
			// args[0] must be an ArrayValue and args[1] is converted with anyToInt. For args {arr,
			// 2L}, the target receives arr and 2.
			return context.$Context_Context_await_timeout(strand, (ArrayValue) args[0], TypeChecker.anyToInt(args[1]));
		case "$Context_Context_lastHumanTaskCompletion_taskName":
			return context.$Context_Context_lastHumanTaskCompletion_taskName(strand);
		case "getAgentToolDefs":
			return agent.getAgentToolDefs(strand, (HandleValue) args[0]);
		case "finishAgentUpdates":
			// The target's result, if any, is dropped, and null is returned.
			agent.finishAgentUpdates(strand, (HandleValue) args[0], args[1]);
			return null;
		case "executeAgentTool":
			// executeAgentTool casts two BString positions and passes the third raw.
			return agent.executeAgentTool(strand, (BString) args[0], (BString) args[1], args[2]);
		case "$DurableAgentConfig_$r$DurableAgentConfig$r$peers":
			return ballerina.workflow._1.functions.$generated0.$DurableAgentConfig_$r$DurableAgentConfig$r$peers(strand);
		case "$DurableAgentConfig_$r$DurableAgentConfig$r$tools":
			return ballerina.workflow._1.functions.$generated0.$DurableAgentConfig_$r$DurableAgentConfig$r$tools(strand);
		case "$gen$&0046&0060stop&0062":
			// The label and the Java method it calls are spelled differently. A rename on either
			// side must keep the label equal to the exact string callers send, not to the method
			// name.
			return $_init.$gen$_0046_0060stop_0062_2(strand);
		case "$Context_Context_callActivity_args":
			return context.$Context_Context_callActivity_args(strand, (FPValue) args[0]);
		case "publishTranscript":
			// The result is discarded and null returned. args[1] must be an ArrayValue, unlike
			// publishAgentTranscript in call1, which takes its second position uncast.
			agent.publishTranscript(strand, (HandleValue) args[0], (ArrayValue) args[1]);
			return null;
		case "$EventConfig_$r$EventConfig$r$cardinality":
			return ballerina.workflow._1.functions.$generated0.$EventConfig_$r$EventConfig$r$cardinality(strand);
		case "$Context_Context_waitForChildWorkflow_T":
			return context.$Context_Context_waitForChildWorkflow_T(strand, (BString) args[0]);
		case "$HumanTaskRejectedDetail_$r$HumanTaskRejectedDetail$r$details":
			return ballerina.workflow._1.functions.$generated0.$HumanTaskRejectedDetail_$r$HumanTaskRejectedDetail$r$details(strand);
		case "$DurableAgentActivitySpec_$r$DurableAgentActivitySpec$r$bindings":
			return ballerina.workflow._1.functions.$generated0.$DurableAgentActivitySpec_$r$DurableAgentActivitySpec$r$bindings(strand);
		case "mergeAsides":
			return agent.mergeAsides(strand, (HandleValue) args[0], (ArrayValue) args[1]);
		case "$Context_Context_callActivity_T":
			return context.$Context_Context_callActivity_T(strand, (FPValue) args[0], (MapValueImpl) args[1]);
		case "$DurableAgentConfig_$r$DurableAgentConfig$r$eventTimeout":
			return ballerina.workflow._1.functions.$generated0.$DurableAgentConfig_$r$DurableAgentConfig$r$eventTimeout(strand);
		case "$callAgentActivity_targetType":
			return agent.$callAgentActivity_targetType(strand, (BString) args[0], (MapValueImpl) args[1]);
		case "$DurableAgentActivitySpec_$r$DurableAgentActivitySpec$r$meta":
			return ballerina.workflow._1.functions.$generated0.$DurableAgentActivitySpec_$r$DurableAgentActivitySpec$r$meta(strand);
		case "$DurableAgent_DurableAgent_waitForDataResult_T":
			return durable_agent.$DurableAgent_DurableAgent_waitForDataResult_T(strand, (BString) args[0], (BString) args[1]);
		case "registerAgentTool":
			// Only args[3] is cast to Boolean here, and args[1] and args[2] pass uncast.
			// $registerAgentTool_mcpTool and $registerAgentTool_approvalPolicy in call1 are
			// separate labels.
			return agent.registerAgentTool(strand, (HandleValue) args[0], args[1], args[2], (Boolean) args[3]);
		case "$completeHumanTask_callerRoles":
			return functions_2.$completeHumanTask_callerRoles(strand, (BString) args[0], args[1]);
		case "peerEventTools":
			return agent.peerEventTools(strand, (BString) args[0], args[1]);
		case "recordPeerTool":
			return agent.recordPeerTool(strand, (HandleValue) args[0], (BString) args[1], (BString) args[2], (BString) args[3]);
		case "completeHumanTask":
			// completeHumanTask casts args[0] alone. completeHumanTaskNative in call1 has the same
			// shape but is matched by its own label.
			return functions_2.completeHumanTask(strand, (BString) args[0], args[1], args[2], args[3]);
		case "recordPeerEventTool":
			return agent.recordPeerEventTool(strand, (HandleValue) args[0], (BString) args[1], (BString) args[2], (BString) args[3], (BString) args[4]);
		default:
			// Every name not listed above is handed on to call1 with the same strand and args. A
			// caller can therefore start at call for any name in the chain.
			return call1(strand, name, args);
		}
	}

	/**
	 * This is the second stage of the lookup and is public like call. Calling it directly skips
	 * every label in call, so a name listed only in call ends up reported as missing once call2
	 * finds no match.
	 */
	public static Object call1(Strand strand, String name, Object[] args) {

		switch (name) {
		case "$ReviewTaskFields_$r$ReviewTaskFields$r$timeout":
			return ballerina.workflow._1.functions.$generated0.$ReviewTaskFields_$r$ReviewTaskFields$r$timeout(strand);
		case "awaitAgentChatEvent":
			return agent.awaitAgentChatEvent(strand, (HandleValue) args[0]);
		case "dispatchAgentTool":
			// args[4] and args[5] are both Boolean positions after an uncast args[3]. Swapping the
			// two flags passes every cast but changes which value each target parameter receives.
			return agent.dispatchAgentTool(strand, (HandleValue) args[0], (BString) args[1], (MapValueImpl) args[2], args[3], (Boolean) args[4], (Boolean) args[5]);
		case "$AgentToolDef_$r$AgentToolDef$r$gated":
			return ballerina.workflow._1.functions.$generated0.$AgentToolDef_$r$AgentToolDef$r$gated(strand);
		case "$ReviewDecisionRecord_$r$ReviewDecisionRecord$r$completedAs":
			return ballerina.workflow._1.functions.$generated0.$ReviewDecisionRecord_$r$ReviewDecisionRecord$r$completedAs(strand);
		case "$DurableAgentRunSpec_$r$DurableAgentRunSpec$r$activities":
			return ballerina.workflow._1.functions.$generated0.$DurableAgentRunSpec_$r$DurableAgentRunSpec$r$activities(strand);
		case "$waitForResult_T":
			return functions_2.$waitForResult_T(strand, (BString) args[0]);
		case "registerDeclaredActivity":
			return agent.registerDeclaredActivity(strand, (HandleValue) args[0], (MapValueImpl) args[1]);
		case "recordReplyToCallerTool":
			return agent.recordReplyToCallerTool(strand, (HandleValue) args[0], (MapValueImpl) args[1]);
		case "$completeHumanTask_userId":
			return functions_2.$completeHumanTask_userId(strand, (BString) args[0], args[1], args[2]);
		case "$registerAgentTool_mcpTool":
			return agent.$registerAgentTool_mcpTool(strand, (HandleValue) args[0], args[1], args[2]);
		case "run":
			// The short label run is distinct from runNative, runWithId and $run_input. A String
			// switch matches whole names only, so no prefix of a longer name lands here.
			return functions_2.run(strand, (FPValue) args[0], args[1]);
		case "init":
			// init reaches module.init, while initModule and $moduleInit are separate labels
			// mapped to other methods.
			return module.init(strand);
		case "$runWithId_input":
			return functions_2.$runWithId_input(strand, (FPValue) args[0], (BString) args[1]);
		case "$recordToolConfig_mcpTool":
			return agent.$recordToolConfig_mcpTool(strand, (HandleValue) args[0], (MapValueImpl) args[1], args[2]);
		case "$Context_Context_sleep_stepId":
			return context.$Context_Context_sleep_stepId(strand, (MapValueImpl) args[0]);
		case "replyToCaller":
			return agent.replyToCaller(strand, (HandleValue) args[0], (BString) args[1]);
		case "initModule":
			// initModule's result, if any, is dropped, and the case returns null.
			module.initModule(strand);
			return null;
		case "currentTimeMillisContextNative":
			return context.currentTimeMillisContextNative(strand, (HandleValue) args[0]);
		case "$DurableAgent_DurableAgent_getDataResult_T":
			return durable_agent.$DurableAgent_DurableAgent_getDataResult_T(strand, (BString) args[0], (BString) args[1]);
		case "$Context_Context_await_minCount":
			return context.$Context_Context_await_minCount(strand, (ArrayValue) args[0]);
		case "agentInterruptibleSleep":
			// args[1] is converted with anyToInt. For args {ctx, 5L}, agentInterruptibleSleep
			// receives ctx and 5.
			return agent.agentInterruptibleSleep(strand, (HandleValue) args[0], TypeChecker.anyToInt(args[1]));
		case "callAgentActivity":
			return agent.callAgentActivity(strand, (BString) args[0], (MapValueImpl) args[1], (TypedescValue) args[2]);
		case "$HumanTaskRejectedDetail_$r$HumanTaskRejectedDetail$r$rejectedBy":
			return ballerina.workflow._1.functions.$generated0.$HumanTaskRejectedDetail_$r$HumanTaskRejectedDetail$r$rejectedBy(strand);
		case "$DurableAgentConfig_$r$DurableAgentConfig$r$maxIter":
			return ballerina.workflow._1.functions.$generated0.$DurableAgentConfig_$r$DurableAgentConfig$r$maxIter(strand);
		case "$ReviewRejectedDetail_$r$ReviewRejectedDetail$r$rejectedBy":
			return ballerina.workflow._1.functions.$generated0.$ReviewRejectedDetail_$r$ReviewRejectedDetail$r$rejectedBy(strand);
		case "isReplayingNative":
			return context.isReplayingNative(strand, (HandleValue) args[0]);
		case "llmChat":
			// llmChat casts only args[0]; args[1] and args[2] are forwarded as plain objects.
			return agent.llmChat(strand, (BString) args[0], args[1], args[2]);
		case "$moduleExecute":
			return $_init.$moduleExecute(strand);
		case "$Context_Context_awaitHumanTask_T":
			return context.$Context_Context_awaitHumanTask_T(strand, (BString) args[0], (MapValueImpl) args[1]);
		case "$AgentFunctionMessage_$r$AgentFunctionMessage$r$role":
			return ballerina.workflow._1.functions.$generated0.$AgentFunctionMessage_$r$AgentFunctionMessage$r$role(strand);
		case "awaitAgentToolReview":
			return agent.awaitAgentToolReview(strand, (HandleValue) args[0], (BString) args[1], (BString) args[2]);
		case "getWorkflowResult":
			// The second position is converted with anyToInt. For args {id, 60L}, the call made is
			// getWorkflowResult(strand, id, 60).
			return functions_2.getWorkflowResult(strand, (BString) args[0], TypeChecker.anyToInt(args[1]));
		case "getAgentToolFunction":
			return agent.getAgentToolFunction(strand, (BString) args[0], (BString) args[1]);
		case "$Context_Context_callActivity_stepId":
			return context.$Context_Context_callActivity_stepId(strand, (FPValue) args[0], (MapValueImpl) args[1], (TypedescValue) args[2]);
		case "$AgentAssistantMessage_$r$AgentAssistantMessage$r$toolCalls":
			return ballerina.workflow._1.functions.$generated0.$AgentAssistantMessage_$r$AgentAssistantMessage$r$toolCalls(strand);
		case "$registerAgentTool_approvalPolicy":
			return agent.$registerAgentTool_approvalPolicy(strand, (HandleValue) args[0], args[1]);
		case "$DurableAgentEventSpec_$r$DurableAgentEventSpec$r$cardinality":
			return ballerina.workflow._1.functions.$generated0.$DurableAgentEventSpec_$r$DurableAgentEventSpec$r$cardinality(strand);
		case "$ReviewRejectedDetail_$r$ReviewRejectedDetail$r$feedback":
			return ballerina.workflow._1.functions.$generated0.$ReviewRejectedDetail_$r$ReviewRejectedDetail$r$feedback(strand);
		case "failAgentTurn":
			return agent.failAgentTurn(strand, (HandleValue) args[0], (BString) args[1]);
		case "agentCurrentTimeMillis":
			return agent.agentCurrentTimeMillis(strand, (HandleValue) args[0]);
		case "$ReviewTaskFields_$r$ReviewTaskFields$r$description":
			return ballerina.workflow._1.functions.$generated0.$ReviewTaskFields_$r$ReviewTaskFields$r$description(strand);
		case "waitForPeerAgentResult":
			return agent.waitForPeerAgentResult(strand, (BString) args[0]);
		case "runWithIdNative":
			// runWithIdNative casts args[3] and args[4] to BString but leaves args[2] uncast. The
			// array must therefore hold five entries in this order.
			return functions_2.runWithIdNative(strand, (FPValue) args[0], (BString) args[1], args[2], (BString) args[3], (BString) args[4]);
		case "$gen$&0046&0060start&0062":
			// As with the matching stop and init labels, the label spelling differs from the
			// called method name, and only the label is compared.
			return $_init.$gen$_0046_0060start_0062_2(strand);
		case "$DurableAgentToolSpec_$r$DurableAgentToolSpec$r$meta":
			return ballerina.workflow._1.functions.$generated0.$DurableAgentToolSpec_$r$DurableAgentToolSpec$r$meta(strand);
		case "publishAgentTranscript":
			// The second position is passed uncast, the result is dropped, and null is returned.
			agent.publishAgentTranscript(strand, (HandleValue) args[0], args[1]);
			return null;
		case "$DurableAgentHumanTaskSpec_$r$DurableAgentHumanTaskSpec$r$meta":
			return ballerina.workflow._1.functions.$generated0.$DurableAgentHumanTaskSpec_$r$DurableAgentHumanTaskSpec$r$meta(strand);
		case "agentWorkflowId":
			return agent.agentWorkflowId(strand, (HandleValue) args[0]);
		case "getResult":
			// getResult casts args[1] to TypedescValue, whereas $getResult_T in call2 takes only
			// the BString id.
			return functions_2.getResult(strand, (BString) args[0], (TypedescValue) args[1]);
		case "completeHumanTaskNative":
			return functions_2.completeHumanTaskNative(strand, (BString) args[0], args[1], args[2], args[3]);
		case "getStatus":
			return functions_2.getStatus(strand, (BString) args[0]);
		case "awaitAgentEvent":
			return agent.awaitAgentEvent(strand, (HandleValue) args[0], (BString) args[1]);
		case "$Duration_$r$Duration$r$minutes":
			return ballerina.workflow._1.functions.$generated0.$Duration_$r$Duration$r$minutes(strand);
		case "$ReviewDecisionRecord_$r$ReviewDecisionRecord$r$decidedAt":
			return ballerina.workflow._1.functions.$generated0.$ReviewDecisionRecord_$r$ReviewDecisionRecord$r$decidedAt(strand);
		case "$ReviewDecisionRecord_$r$ReviewDecisionRecord$r$decidedBy":
			return ballerina.workflow._1.functions.$generated0.$ReviewDecisionRecord_$r$ReviewDecisionRecord$r$decidedBy(strand);
		case "$Duration_$r$Duration$r$months":
			return ballerina.workflow._1.functions.$generated0.$Duration_$r$Duration$r$months(strand);
		case "$DurableAgent_DurableAgent_run_input":
			return durable_agent.$DurableAgent_DurableAgent_run_input(strand, (BString) args[0]);
		case "registerAgentModelForContext":
			return agent.registerAgentModelForContext(strand, (HandleValue) args[0]);
		case "$run_input":
			return functions_2.$run_input(strand, (FPValue) args[0]);
		case "toAiMessage":
			// toAiMessage receives args[0] uncast, as namesOf does further on, so these two cases
			// cannot fail a cast in this class. They can still throw if the array is empty.
			return agent.toAiMessage(strand, args[0]);
		case "registerDeclaredPeer":
			return agent.registerDeclaredPeer(strand, (HandleValue) args[0], (MapValueImpl) args[1]);
		case "registerDeclaredTool":
			return agent.registerDeclaredTool(strand, (HandleValue) args[0], (MapValueImpl) args[1]);
		case "waitForResult":
			// waitForResult casts the first two positions and passes args[2] raw.
			// $waitForResult_timeout and $waitForResult_T are separate labels taking fewer
			// positions.
			return functions_2.waitForResult(strand, (BString) args[0], (TypedescValue) args[1], args[2]);
		case "readAgentContextFinalResponse":
			return agent.readAgentContextFinalResponse(strand, (HandleValue) args[0]);
		case "registerAgentUpdateEvent":
			return agent.registerAgentUpdateEvent(strand, (HandleValue) args[0], (BString) args[1], (TypedescValue) args[2], args[3]);
		case "registerDurableAgentRunnerNatives":
			// This target takes only the strand; its result, if any, is dropped and null returned.
			agent.registerDurableAgentRunnerNatives(strand);
			return null;
		case "$waitForResult_timeout":
			return functions_2.$waitForResult_timeout(strand, (BString) args[0], (TypedescValue) args[1]);
		case "$DurableAgentConfig_$r$DurableAgentConfig$r$activities":
			return ballerina.workflow._1.functions.$generated0.$DurableAgentConfig_$r$DurableAgentConfig$r$activities(strand);
		case "runDurableAgentObject":
			return agent.runDurableAgentObject(strand, (HandleValue) args[0], (MapValueImpl) args[1]);
		case "sendData":
			return functions_2.sendData(strand, (FPValue) args[0], (BString) args[1], (BString) args[2], args[3]);
		case "getWorkflowIdNative":
			return context.getWorkflowIdNative(strand, (HandleValue) args[0]);
		case "$DurableAgentHumanTaskSpec_$r$DurableAgentHumanTaskSpec$r$taskInputType":
			return ballerina.workflow._1.functions.$generated0.$DurableAgentHumanTaskSpec_$r$DurableAgentHumanTaskSpec$r$taskInputType(strand);
		case "$HumanTaskDefinition_$r$HumanTaskDefinition$r$taskInputType":
			return ballerina.workflow._1.functions.$generated0.$HumanTaskDefinition_$r$HumanTaskDefinition$r$taskInputType(strand);
		case "recordAiTool":
			// recordAiTool reads seven positions. The casts are HandleValue, FPValue, two
			// BStrings, two uncast values, and a Boolean at args[6].
			return agent.recordAiTool(strand, (HandleValue) args[0], (FPValue) args[1], (BString) args[2], (BString) args[3], args[4], args[5], (Boolean) args[6]);
		case "$DurableAgentConfig_$r$DurableAgentConfig$r$inputType":
			return ballerina.workflow._1.functions.$generated0.$DurableAgentConfig_$r$DurableAgentConfig$r$inputType(strand);
		case "$DurableAgent_DurableAgent_runWithId_ifClosed":
			return durable_agent.$DurableAgent_DurableAgent_runWithId_ifClosed(strand, (BString) args[0], (BString) args[1], args[2], args[3]);
		case "lastReviewDecisionNative":
			return context.lastReviewDecisionNative(strand, (HandleValue) args[0], args[1]);
		case "$Context_Context_await_T":
			// args[0] must be an ArrayValue, args[1] is converted with anyToInt, and args[2] is
			// passed raw.
			return context.$Context_Context_await_T(strand, (ArrayValue) args[0], TypeChecker.anyToInt(args[1]), args[2]);
		case "$Context_Context_callWorkflow_T":
			return context.$Context_Context_callWorkflow_T(strand, (FPValue) args[0], args[1]);
		case "$DurableAgent_DurableAgent_runWithId_ifRunning":
			return durable_agent.$DurableAgent_DurableAgent_runWithId_ifRunning(strand, (BString) args[0], (BString) args[1], args[2]);
		case "$DurableAgentRunSpec_$r$DurableAgentRunSpec$r$resultType":
			return ballerina.workflow._1.functions.$generated0.$DurableAgentRunSpec_$r$DurableAgentRunSpec$r$resultType(strand);
		case "$runWithId_ifRunning":
			return functions_2.$runWithId_ifRunning(strand, (FPValue) args[0], (BString) args[1], args[2]);
		case "$DurableAgentRunSpec_$r$DurableAgentRunSpec$r$maxEventWaits":
			return ballerina.workflow._1.functions.$generated0.$DurableAgentRunSpec_$r$DurableAgentRunSpec$r$maxEventWaits(strand);
		case "$AutoRetry_$r$AutoRetry$r$retryBackoff":
			return ballerina.workflow._1.functions.$generated0.$AutoRetry_$r$AutoRetry$r$retryBackoff(strand);
		case "isAgentMcpTool":
			return agent.isAgentMcpTool(strand, (BString) args[0], (BString) args[1]);
		case "namesOf":
			return agent.namesOf(strand, args[0]);
		case "runPeerAgent":
			// runPeerAgent casts two BString positions and forwards args[2] unchanged.
			return agent.runPeerAgent(strand, (BString) args[0], (BString) args[1], args[2]);
		case "registerDeclaredHumanTask":
			return agent.registerDeclaredHumanTask(strand, (HandleValue) args[0], (MapValueImpl) args[1]);
		case "getWorkflowResultNative":
			return functions_2.getWorkflowResultNative(strand, (BString) args[0], TypeChecker.anyToInt(args[1]));
		case "$AgentFunctionCall_$r$AgentFunctionCall$r$arguments":
			return ballerina.workflow._1.functions.$generated0.$AgentFunctionCall_$r$AgentFunctionCall$r$arguments(strand);
		case "generate":
			return agent.generate(strand, (BString) args[0], (BString) args[1]);
		case "$Duration_$r$Duration$r$seconds":
			return ballerina.workflow._1.functions.$generated0.$Duration_$r$Duration$r$seconds(strand);
		case "$ActivityRetryPolicy_$r$ActivityRetryPolicy$r$maximumAttempts":
			return ballerina.workflow._1.functions.$generated0.$ActivityRetryPolicy_$r$ActivityRetryPolicy$r$maximumAttempts(strand);
		case "setDurableAgentObjectRunner":
			// Both positions are cast, FPValue then MapValueImpl. The result, if any, is dropped,
			// and the case returns null.
			agent.setDurableAgentObjectRunner(strand, (FPValue) args[0], (MapValueImpl) args[1]);
			return null;
		case "$ReviewDecisionRecord_$r$ReviewDecisionRecord$r$feedback":
			return ballerina.workflow._1.functions.$generated0.$ReviewDecisionRecord_$r$ReviewDecisionRecord$r$feedback(strand);
		case "$gen$&0046&0060init&0062":
			return $_init.$gen$_0046_0060init_0062_2(strand);
		case "$lambda$_0":
			// The label is matched exactly as written, symbols included, and forwards one BString.
			return agent.$lambda$_0(strand, (BString) args[0]);
		case "$DurableAgentEventSpec_$r$DurableAgentEventSpec$r$response":
			return ballerina.workflow._1.functions.$generated0.$DurableAgentEventSpec_$r$DurableAgentEventSpec$r$response(strand);
		case "getDurableAgentRunSpec":
			return durable_agent.getDurableAgentRunSpec(strand, (BString) args[0]);
		default:
			// Names that call1 does not match go on to call2, the last stage of the chain.
			return call2(strand, name, args);
		}
	}

	/**
	 * This is the final stage, and the only place where an unknown name becomes an error value
	 * instead of falling through.
	 */
	public static Object call2(Strand strand, String name, Object[] args) {

		switch (name) {
		case "initProgramNative":
			// This is the longest typed signature in the chain: ten positions. args[3] and args[4]
			// are converted with anyToInt, args[9] must be a MapValueImpl, and every other
			// position is cast to BString.
			return module.initProgramNative(strand, (BString) args[0], (BString) args[1], (BString) args[2], TypeChecker.anyToInt(args[3]), TypeChecker.anyToInt(args[4]), (BString) args[5], (BString) args[6], (BString) args[7], (BString) args[8], (MapValueImpl) args[9]);
		case "$DurableAgentRunSpec_$r$DurableAgentRunSpec$r$peers":
			return ballerina.workflow._1.functions.$generated0.$DurableAgentRunSpec_$r$DurableAgentRunSpec$r$peers(strand);
		case "$DurableAgentRunSpec_$r$DurableAgentRunSpec$r$tools":
			return ballerina.workflow._1.functions.$generated0.$DurableAgentRunSpec_$r$DurableAgentRunSpec$r$tools(strand);
		case "$Context_Context_callWorkflow_stepId":
			// Three positions: an FPValue, an uncast value, and a TypedescValue last.
			return context.$Context_Context_callWorkflow_stepId(strand, (FPValue) args[0], args[1], (TypedescValue) args[2]);
		case "$EventConfig_$r$EventConfig$r$response":
			return ballerina.workflow._1.functions.$generated0.$EventConfig_$r$EventConfig$r$response(strand);
		case "$getResult_T":
			return functions_2.$getResult_T(strand, (BString) args[0]);
		case "$HumanTaskDefinition_$r$HumanTaskDefinition$r$resultType":
			return ballerina.workflow._1.functions.$generated0.$HumanTaskDefinition_$r$HumanTaskDefinition$r$resultType(strand);
		case "awaitAgentHumanTask":
			// args[2] is forwarded raw after a HandleValue and a BString.
			return agent.awaitAgentHumanTask(strand, (HandleValue) args[0], (BString) args[1], args[2]);
		case "drainAgentAsides":
			return agent.drainAgentAsides(strand, (HandleValue) args[0]);
		case "generateResult":
			// generateResult takes three BString positions, while generate in call1 takes two.
			return agent.generateResult(strand, (BString) args[0], (BString) args[1], (BString) args[2]);
		default:
			// An unknown name throws an ErrorValue whose message is a BString embedding the name.
			// For example, the name foo yields "No such function: foo". A null name never gets
			// this far, because the switch in call throws first.
			throw new ErrorValue(StringUtils.fromString("No such function: " + name));
		}
	}
}
