/*
 * Runs a durable LLM agent inside a workflow and serves the activities it calls. At module init
 * the runner and four built-in activities go to the native side; for each run,
 * runDurableAgentObject reads the agent's run spec, records its activities, tools, human tasks,
 * peers and events on the context handle, then gives the resulting tool definitions to
 * runAgentLoop. The loop asks the model through the llmChat activity, sends each tool call to
 * dispatchAgentTool and appends every reply and result to one history. State lives on the native
 * side, keyed by context handle or agent name, and every native call goes through external, which
 * wraps and type-checks its result.
 */
package ballerina.workflow._1;

import ballerina.ai._1.constants.type_ref_types.ChatAssistantMessage;
import ballerina.ai._1.constants.type_ref_types.ChatCompletionFunctions;
import ballerina.ai._1.constants.type_ref_types.ChatFunctionMessage;
import ballerina.ai._1.constants.type_ref_types.ChatSystemMessage;
import ballerina.ai._1.constants.type_ref_types.ChatUserMessage;
import ballerina.ai._1.types.AiTypes;
import ballerina.workflow._1.constants.type_ref_types.AgentAssistantMessage;
import ballerina.workflow._1.constants.type_ref_types.AutoRetry;
import ballerina.workflow._1.constants.type_ref_types.RetryBeforeReview;
import ballerina.workflow._1.constants.type_ref_types.ReviewTaskDefinition;
import ballerina.workflow._1.creators.objects;
import ballerina.workflow._1.creators.records;
import ballerina.workflow._1.identifiers.constants.ObservabilityConst0;
import ballerina.workflow._1.identifiers.constants.ObservabilityConst12;
import ballerina.workflow._1.identifiers.constants.ObservabilityConst6;
import ballerina.workflow._1.identifiers.global_vars.$annotation_data;
import ballerina.workflow._1.identifiers.global_vars.$callAgentActivityTool_targetType;
import ballerina.workflow._1.identifiers.global_vars.$callAgentActivity_targetType;
import ballerina.workflow._1.identifiers.global_vars.AnonTypeTypedescField;
import ballerina.workflow._1.identifiers.global_vars.REVIEW_ONLY_KEYS;
import ballerina.workflow.constants.strings.ActionKey;
import ballerina.workflow.constants.strings.ActivityKey;
import ballerina.workflow.constants.strings.AdministratorRolesKey;
import ballerina.workflow.constants.strings.AdministratorUsersKey;
import ballerina.workflow.constants.strings.AitoolKey;
import ballerina.workflow.constants.strings.AnswerLabel;
import ballerina.workflow.constants.strings.AssistantRole;
import ballerina.workflow.constants.strings.ChatKey;
import ballerina.workflow.constants.strings.CollectToolName;
import ballerina.workflow.constants.strings.ColonSeparator;
import ballerina.workflow.constants.strings.CorrelationIdKey;
import ballerina.workflow.constants.strings.CurrentTimeKey;
import ballerina.workflow.constants.strings.DescriptionKey;
import ballerina.workflow.constants.strings.DoNotRetryHint;
import ballerina.workflow.constants.strings.EmptyString;
import ballerina.workflow.constants.strings.ErrorPrefix;
import ballerina.workflow.constants.strings.EventPrefix;
import ballerina.workflow.constants.strings.ExcludedRolesKey;
import ballerina.workflow.constants.strings.ExcludedUsersKey;
import ballerina.workflow.constants.strings.ExecuteAgentToolName;
import ballerina.workflow.constants.strings.FeedbackKey;
import ballerina.workflow.constants.strings.ForToolSeparator;
import ballerina.workflow.constants.strings.FunctionRole;
import ballerina.workflow.constants.strings.GenerateKey;
import ballerina.workflow.constants.strings.GenerateResultKey;
import ballerina.workflow.constants.strings.HumanTaskKind;
import ballerina.workflow.constants.strings.InputKey;
import ballerina.workflow.constants.strings.LlmChatName;
import ballerina.workflow.constants.strings.MessageKey;
import ballerina.workflow.constants.strings.MissingCorrelationIdError;
import ballerina.workflow.constants.strings.NoReasonGiven;
import ballerina.workflow.constants.strings.ParamsKey;
import ballerina.workflow.constants.strings.PeerAgentPrefix;
import ballerina.workflow.constants.strings.PeerEventPrefix;
import ballerina.workflow.constants.strings.PeerStillWorkingMessage;
import ballerina.workflow.constants.strings.ProceedWithInputAction;
import ballerina.workflow.constants.strings.QuoteSuffix;
import ballerina.workflow.constants.strings.ReasonSeparator;
import ballerina.workflow.constants.strings.RejectKey;
import ballerina.workflow.constants.strings.RejectedCallingPrefix;
import ballerina.workflow.constants.strings.ReplyCallerKey;
import ballerina.workflow.constants.strings.ResultTypeKey;
import ballerina.workflow.constants.strings.SecondsElapsedSuffix;
import ballerina.workflow.constants.strings.SecondsSuffix;
import ballerina.workflow.constants.strings.SecondsUnit;
import ballerina.workflow.constants.strings.SentenceSeparator;
import ballerina.workflow.constants.strings.SleepArgumentError;
import ballerina.workflow.constants.strings.SleepInterruptedMessage;
import ballerina.workflow.constants.strings.SleepToolName;
import ballerina.workflow.constants.strings.SleptForPrefix;
import ballerina.workflow.constants.strings.SystemRole;
import ballerina.workflow.constants.strings.TimeoutKey;
import ballerina.workflow.constants.strings.TitleKey;
import ballerina.workflow.constants.strings.ToolNameKey;
import ballerina.workflow.constants.strings.UnknownToolErrorPrefix;
import ballerina.workflow.constants.strings.UnsupportedToolKindPrefix;
import ballerina.workflow.constants.strings.UserRole;
import ballerina.workflow.constants.strings.UserRolesKey;
import ballerina.workflow.constants.strings.UsersKey;
import ballerina.workflow.constants.strings.ValueKey;
import ballerina.workflow.constants.strings.WorkflowIdKey;
import ballerina.workflow.constants.tuple_types.StringJsonTuple;
import ballerina.workflow.constants.tuple_types.StringJsonTupleAlt;
import ballerina.workflow.constants.union_types.AgentAssistantMessageOrErrorUnion;
import ballerina.workflow.constants.union_types.AgentMessageUnion;
import ballerina.workflow.constants.union_types.Anydata2OrErrorUnion;
import ballerina.workflow.constants.union_types.Anydata3OrErrorUnion;
import ballerina.workflow.constants.union_types.AnydataOrErrorType;
import ballerina.workflow.constants.union_types.BooleanOrErrorUnion;
import ballerina.workflow.constants.union_types.ChatMessageUnion;
import ballerina.workflow.constants.union_types.ChatMessageUnion2;
import ballerina.workflow.constants.union_types.FloatOrDecimalUnion;
import ballerina.workflow.constants.union_types.FunctionToolOrErrorUnion;
import ballerina.workflow.constants.union_types.ModelProviderOrErrorUnion;
import ballerina.workflow.constants.union_types.OptionalErrorUnion;
import ballerina.workflow.constants.union_types.StringOrErrorUnion;
import ballerina.workflow.lambdas.$2agent;
import ballerina.workflow.runtime.constants.array_types.AgentChatMessageArrayTypes;
import ballerina.workflow.runtime.constants.array_types.ChatCompletionFunctionsArrayTypes;
import ballerina.workflow.runtime.constants.array_types.ChatMessageArrayTypes;
import ballerina.workflow.runtime.constants.array_types.StringArrayTypes;
import ballerina.workflow.runtime.constants.modules.WorkflowModule;

import io.ballerina.lib.workflow.runtime.nativeimpl.DurableAgentNative;
import io.ballerina.runtime.api.creators.ValueCreator;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.JsonUtils;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.utils.ValueUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BListInitialValueEntry;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BRefValue;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.utils.AnnotationUtils;
import io.ballerina.runtime.internal.utils.ErrorUtils;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.HandleValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.SimpleValue;
import io.ballerina.runtime.internal.values.TypedescValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

import java.util.function.Supplier;

/**
 * The durable agent runner (agent.bal): the run body and its LLM loop, tool dispatch, the run spec's
 * declarations turned into tools, the four built-in activities, parameter defaults, and the interop
 * wrappers of the externals DurableAgentNative implements. Every function runs on the thread that
 * called it: the runner and the loop on the agent workflow's thread, the built-in activities on an
 * activity thread.
 */
public class agent {

    /**
     * Module init: hands the runner and the four built-in activities, with their annotations, to the
     * native side before the worker starts.
     */
    public static void registerDurableAgentRunnerNatives(Strand strand) {
        // Handed to the native side together with the activities below; nothing in this code calls
        // it directly.
        FPValue runner = new FPValue($2agent::runDurableAgentObject$lambda1$,
                ballerina.workflow._1.constants.function_types.runDurableAgentObject.v, null, true);
        // Keyed by activity name; the keys are the same constants that the callAgentActivity calls
        // below pass as the activity name (LlmChatName, GenerateKey, GenerateResultKey,
        // ExecuteAgentToolName).
        MapValue builtinActivities = new MapValueImpl(new BMapType(new BFunctionType(WorkflowModule.module, 549755813889L), false));
        builtin(builtinActivities, LlmChatName.value, new FPValue($2agent::llmChat$lambda2$,
                ballerina.workflow._1.constants.function_types.llmChat.v, null, true));
        builtin(builtinActivities, GenerateKey.value, new FPValue($2agent::generate$lambda3$,
                ballerina.workflow._1.constants.function_types.generate.v, null, true));
        builtin(builtinActivities, GenerateResultKey.value, new FPValue($2agent::generateResult$lambda4$,
                ballerina.workflow._1.constants.function_types.generateResult.v, null, true));
        builtin(builtinActivities, ExecuteAgentToolName.value, new FPValue($2agent::executeAgentTool$lambda5$,
                ballerina.workflow._1.constants.function_types.executeAgentTool.v, null, true));
        // Called once, after all four entries are in the map.
        setDurableAgentObjectRunner(strand, runner, (MapValueImpl) builtinActivities);
    }

    private static void builtin(MapValue activities, BString name, FPValue activity) {
        // Annotations found under the activity's name are attached before the value is stored, so
        // the map only ever holds annotated activities.
        AnnotationUtils.processFPValueAnnotations(activity, $annotation_data.mapValue, name.getValue());
        activities.put(name, activity);
    }

    /**
     * The body of one agent run, called by the agent workflow with its context handle and the run
     * input {agentName, query, input?, replyTo?}. Declares the spec's tools and events, runs the
     * loop, settles pending event results and returns the final answer, typed by the spec's
     * resultType through the generateResult activity when one is declared.
     */
    public static Object runDurableAgentObject(Strand strand, HandleValue agentCtx, MapValueImpl runInput) {
        // The workflow type name is the agent's name; it selects the run spec here and, through
        // agentName, the model and tools inside the activities later on.
        BString agentName = getAgentWorkflowType(strand, agentCtx);
        Object specResult = durable_agent.getDurableAgentRunSpec(strand, agentName);
        // A failed spec lookup ends the run before anything is recorded, and finishAgentUpdates is
        // not called on this path.
        if (specResult instanceof BError) {
            return specResult;
        }
        // From here the spec is read only through field and list, so an absent list adds nothing
        // and an absent value reads as nil.
        MapValue spec = (MapValue) specResult;
        setAgentModelProvider(strand, agentCtx, (BObject) field(spec, "model"));
        // From here on each step runs only while err is nil: after the first error the remaining
        // registrations are skipped and that error flows down into defs. Declarations are recorded
        // in a fixed order: activities, tools, human tasks, peers, then events.
        Object err = registerAgentModelForContext(strand, agentCtx);
        for (Object activity : list(field(spec, "activities"))) {
            err = err != null ? err : registerDeclaredActivity(strand, agentCtx, (MapValueImpl) activity);
        }
        for (Object tool : list(field(spec, "tools"))) {
            err = err != null ? err : registerDeclaredTool(strand, agentCtx, (MapValueImpl) tool);
        }
        for (Object task : list(field(spec, "humanTasks"))) {
            err = err != null ? err : registerDeclaredHumanTask(strand, agentCtx, (MapValueImpl) task);
        }
        for (Object peer : list(field(spec, "peers"))) {
            err = err != null ? err : registerDeclaredPeer(strand, agentCtx, (MapValueImpl) peer);
        }
        // An event with a response type makes the run a chat: it answers each message and waits
        // for the next one.
        BString pattern = EmptyString.text;
        // E.g. events [a without response, b with response] make the run a chat; once pattern is
        // ChatKey no later event sets it back.
        for (Object event : list(field(spec, "events"))) {
            MapValue ev = (MapValue) event;
            err = err != null ? err : registerAgentUpdateEvent(strand, agentCtx, (BString) field(ev, "name"),
                    (TypedescValue) field(ev, "request"), field(ev, "response"));
            pattern = field(ev, "response") != null ? ChatKey.value : pattern;
        }
        // A replyTo is recorded only when the run input carries it as a record; any other value is
        // ignored.
        if (err == null && field(runInput, "replyTo") instanceof MapValueImpl replyTo) {
            err = recordReplyToCallerTool(strand, agentCtx, replyTo);
        }
        if (err == null) {
            // eventTimeout is passed as given, nil included; maxEventWaits is read as an int from
            // the spec.
            err = setAgentInteraction(strand, agentCtx, pattern, field(spec, "eventTimeout"),
                    (Long) field(spec, "maxEventWaits"));
        }
        // An error from any earlier step takes the same exit as a failed getAgentToolDefs: updates
        // are finished with the error's message and the error is returned.
        Object defs = err == null ? getAgentToolDefs(strand, agentCtx) : err;
        if (defs instanceof BError) {
            finishAgentUpdates(strand, agentCtx, ((BError) defs).getErrorMessage());
            return defs;
        }
        // The tool definitions come back as one JSON string, parsed and converted to an
        // AgentToolDef array; their name, kind and gated fields drive dispatch in the loop.
        ArrayValue toolDefs = (ArrayValue) ValueUtils.convert(JsonUtils.parse(((BString) defs).getValue()),
                ballerina.workflow.runtime.constants.array_types.AgentToolDefArrayTypes.arrayType);
        // query must be a string; the optional input is read under the InputKey key.
        BString query = (BString) field(runInput, "query");
        Object input = field(runInput, InputKey.value.getValue());
        // Extra input is appended on a new line after the InputKey label, the separator and a
        // space, as plain text for a string and as JSON otherwise; e.g. input {days: 3} is
        // appended as {"days":3}.
        if (input != null) {
            query = query.concat(StringUtils.fromString("\n")).concat(InputKey.value).concat(ColonSeparator.value)
                    .concat(StringUtils.fromString(" ")).concat(text(input));
        }
        // systemPrompt is converted to the ai SystemPrompt type before the loop reads its role and
        // instructions.
        Object loopResult = runAgentLoop(strand, agentCtx, agentName, (MapValueImpl) ValueUtils.convert(
                field(spec, "systemPrompt"), ballerina.ai._1.constants.type_ref_types.SystemPrompt.get()),
                (Long) field(spec, "maxIter"), query, toolDefs);
        // Updates are finished on success too, with nil as the failure message; the loop returns
        // nil on success and an error otherwise, so any non-nil result is returned as the run's
        // error.
        finishAgentUpdates(strand, agentCtx, loopResult instanceof BError e ? e.getErrorMessage() : null);
        if (loopResult != null) {
            return loopResult;
        }
        // The answer is read back from the context, as the loop itself returns nil on success.
        BString answer = readAgentContextFinalResponse(strand, agentCtx);
        Object resultType = field(spec, "resultType");
        // Without a declared result type the answer is returned as plain text.
        if (resultType == null) {
            return answer;
        }
        // The typed result is asked for with the prompt plus the answer after the AnswerLabel
        // label; the same agent name both picks the model and declares the result type.
        BString prompt = query.concat(StringUtils.fromString("\n")).concat(AnswerLabel.text)
                .concat(ColonSeparator.value).concat(StringUtils.fromString(" ")).concat(answer);
        return callAgentActivity(strand, GenerateResultKey.value,
                map("agentName", agentName, "declaredAgent", agentName, "query", prompt), (TypedescValue) resultType);
    }

    /**
     * The LLM loop: asks the model through the llmChat activity, runs the tool calls it returns and
     * feeds their results back, until it answers without tool calls. In a chat the answer ends a
     * turn and the next message starts a new one; maxIter bounds each turn.
     */
    public static Object runAgentLoop(Strand strand, HandleValue ctxHandle, BString agentName, MapValueImpl systemPrompt,
                                      long maxIter, BString prompt, ArrayValue toolDefs) {
        // One history for the whole run, across chat turns; it is never cleared, so each turn sees
        // every earlier one.
        ArrayValue history = new ArrayValueImpl(AgentChatMessageArrayTypes.arrayType, new BListInitialValueEntry[0]);
        // The system message joins the prompt's role and instructions with SentenceSeparator
        // between them.
        BString system = ((BString) field(systemPrompt, "role")).concat(SentenceSeparator.value)
                .concat((BString) field(systemPrompt, "instructions"));
        history.append(TypeChecker.checkCast(record("AgentSystemMessage", "role", SystemRole.value, "content", system),
                AgentMessageUnion.get()));
        // Only name, description and parameters go to the model; kind and gated stay in toolDefs
        // for dispatch.
        ArrayValue tools = new ArrayValueImpl(new Object[0], JsonUtils.JSON_ARRAY);
        for (Object def : toolDefs.getValues()) {
            tools.append(map("name", field(def, "name"), "description", field(def, "description"),
                    "parameters", field(def, "parameters")));
        }
        // An empty prompt means the run starts by waiting for its first chat message; the outer
        // loop ends only when awaitAgentChatEvent returns nil.
        Object message = prompt.getValue().isEmpty() ? awaitAgentChatEvent(strand, ctxHandle) : prompt;
        while (message != null) {
            if (message instanceof BError) {
                return message;
            }
            history.append(TypeChecker.checkCast(record("AgentUserMessage", "role", UserRole.value,
                    "content", text(message)), AgentMessageUnion.get()));
            // iter restarts at 0 for each user message, so maxIter limits one turn, not the run.
            // With maxIter 3 a turn gets three model calls and fails when a fourth would be
            // needed; with maxIter 0 a turn fails before any model call.
            for (long iter = 0; ; iter++) {
                if (iter >= maxIter) {
                    // The turn is marked failed on the native side before the error ends the run.
                    BString reason = StringUtils.fromString("Agent reached the maximum of " + maxIter + " iterations");
                    failAgentTurn(strand, ctxHandle, reason);
                    return new ErrorValue(reason);
                }
                // Asides are folded in before every model call, so messages sent mid-turn reach
                // the model on its next iteration.
                Object err = mergeAsides(strand, ctxHandle, history);
                if (err != null) {
                    return err;
                }
                // History goes to the activity as a JSON copy; the reply has to fit
                // AgentAssistantMessage.
                Object reply = callAgentActivity(strand, LlmChatName.value, map("agentName", agentName,
                        "messages", JsonUtils.parse(JsonUtils.toJsonString(history)), "tools", tools),
                        new TypedescValueImpl(AgentAssistantMessage.get()));
                if (reply instanceof BError e) {
                    failAgentTurn(strand, ctxHandle, e.getErrorMessage());
                    return e;
                }
                // The reply is recorded and published before its tool calls run, so the transcript
                // shows the request before the results.
                history.append(reply);
                publishTranscript(strand, ctxHandle, history);
                // A reply with no toolCalls field reads as an empty list.
                Object[] calls = list(field(reply, "toolCalls"));
                // No tool calls means the turn is answered: nil content is stored as an empty
                // string, the turn is completed, and the outer loop waits for the next message.
                if (calls.length == 0) {
                    Object content = field(reply, "content");
                    err = setAgentResponse(strand, ctxHandle, content == null ? EmptyString.text : (BString) content);
                    err = err != null ? err : completeAgentTurn(strand, ctxHandle, true);
                    if (err != null) {
                        return err;
                    }
                    break;
                }
                for (Object call : calls) {
                    Object def = null;
                    // The last definition whose name equals the call's name wins; no match leaves
                    // def nil and so kind nil, which dispatchAgentTool turns into an unknown-tool
                    // message.
                    for (Object candidate : toolDefs.getValues()) {
                        def = TypeChecker.isEqual(field(candidate, "name"), field(call, "name")) ? candidate : def;
                    }
                    // autoContinue is true only when the reply holds several calls, so peer
                    // delegations in one batch start without waiting on each other; gated counts
                    // only when the definition says true.
                    Object out = dispatchAgentTool(strand, ctxHandle, agentName, (MapValueImpl) call,
                            def == null ? null : field(def, "kind"), calls.length > 1,
                            def != null && Boolean.TRUE.equals(field(def, "gated")));
                    // A failed tool does not end the loop: its error message, after ErrorPrefix,
                    // becomes the content the model reads.
                    MapValue result = record("AgentFunctionMessage", "role", FunctionRole.value, "name", field(call, "name"),
                            "content", out instanceof BError e ? ErrorPrefix.value.concat(e.getErrorMessage()) : out);
                    // The call id is copied so the model can pair each result with its call; calls
                    // without an id get results without one.
                    if (field(call, "id") != null) {
                        result.put(StringUtils.fromString("id"), field(call, "id"));
                    }
                    history.append(result);
                }
                // Published again once every result of this iteration is in the history.
                publishTranscript(strand, ctxHandle, history);
            }
            message = awaitAgentChatEvent(strand, ctxHandle);
        }
        return null;
    }

    /**
     * Runs one tool call and returns the text for the function message. A gated tool first goes to
     * a human reviewer, who can approve, reject, or let it proceed with other input. autoContinue
     * starts peer delegations without waiting for them.
     */
    public static Object dispatchAgentTool(Strand strand, HandleValue ctxHandle, BString agentName, MapValueImpl call,
                                           Object kind, Boolean autoContinue, Boolean requiresApproval) {
        BString name = (BString) field(call, "name");
        Object arguments = field(call, "arguments");
        // Arguments that are not a JSON object are treated as {}.
        MapValue args = arguments instanceof MapValue m ? m : map();
        if (kind == null) {
            // An unknown tool yields text, not an error, so the model reads the message and the
            // loop goes on.
            return UnknownToolErrorPrefix.text.concat(name).concat(QuoteSuffix.text);
        }
        if (requiresApproval) {
            // The review gets the tool name and the arguments as JSON; its answer is a JSON string
            // holding the action and, as needed, feedback and a value.
            Object review = awaitAgentToolReview(strand, ctxHandle, name, StringUtils.fromString(JsonUtils.toJsonString(args)));
            if (review instanceof BError) {
                return review;
            }
            Object decision = JsonUtils.parse(((BString) review).getValue());
            Object action = field(decision, ActionKey.text.getValue());
            // A rejection returns text naming the tool and the reason, NoReasonGiven when feedback
            // is missing or empty, followed by DoNotRetryHint; the tool itself never runs.
            if (TypeChecker.isEqual(action, RejectKey.text)) {
                Object feedback = field(decision, FeedbackKey.text.getValue());
                return RejectedCallingPrefix.text.concat(name).concat(ReasonSeparator.value)
                        .concat(feedback instanceof BString f && !f.getValue().isEmpty() ? f : NoReasonGiven.text)
                        .concat(SentenceSeparator.value).concat(DoNotRetryHint.value);
            }
            // Proceeding with input swaps in the reviewer's object as the arguments; any other
            // action, or a value that is not an object, keeps the model's arguments.
            if (TypeChecker.isEqual(action, ProceedWithInputAction.value)
                    && field(decision, ValueKey.text.getValue()) instanceof MapValue value) {
                args = value;
            }
        }
        BString kindText = (BString) kind;
        String k = kindText.getValue();
        Object result;
        // Sleep and collect are matched by tool name before any kind test, so they take these
        // branches whatever their kind.
        if (TypeChecker.isEqual(name, SleepToolName.value)) {
            Object seconds = field(args, SecondsUnit.value.getValue());
            // An int is used as it is, a float or decimal is converted to int, anything else
            // counts as 0; e.g. 30 sleeps 30000 ms, while 0 or a negative value returns
            // SleepArgumentError without sleeping.
            long n = seconds instanceof Long l ? l
                    : TypeChecker.checkIsType(seconds, FloatOrDecimalUnion.get()) ? TypeChecker.anyToInt(seconds) : 0;
            if (n <= 0) {
                return SleepArgumentError.value;
            }
            result = agentInterruptibleSleep(strand, ctxHandle, n * 1000);
            if (!(result instanceof BError)) {
                // true means the sleep was interrupted; the text then reports the seconds asked
                // for, followed by SecondsElapsedSuffix.
                result = (Boolean) result
                        ? SleepInterruptedMessage.value.concat(StringUtils.fromString(Long.toString(n))).concat(SecondsElapsedSuffix.value)
                        : SleptForPrefix.value.concat(StringUtils.fromString(Long.toString(n))).concat(SecondsSuffix.value);
            }
        } else if (TypeChecker.isEqual(name, CollectToolName.value)) {
            Object correlationId = field(args, CorrelationIdKey.value.getValue());
            // A missing or empty correlationId gives an error text instead of a collect call.
            result = correlationId instanceof BString id && !id.getValue().isEmpty()
                    ? collectPeerResult(strand, id) : ErrorPrefix.value.concat(MissingCorrelationIdError.value);
        } else if (k.equals(ActivityKey.text.getValue())) {
            // The target type comes from the default held in $callAgentActivityTool_targetType,
            // applied to this call's arguments.
            result = callAgentActivityTool(strand, ctxHandle, name, (MapValueImpl) args,
                    (TypedescValue) $callAgentActivityTool_targetType.v.function.apply(new Object[]{strand, ctxHandle, name, args}));
        } else if (k.equals(AitoolKey.text.getValue())) {
            // An ai tool runs in the executeAgentTool activity, which looks the function up again
            // by agent and tool name.
            result = callAgentActivity(strand, ExecuteAgentToolName.value,
                    map("agentName", agentName, ToolNameKey.value.getValue(), name, "arguments", args),
                    (TypedescValue) $callAgentActivity_targetType.v.function.apply(new Object[]{strand, ExecuteAgentToolName.value, args}));
        } else if (k.equals(HumanTaskKind.value.getValue())) {
            result = awaitAgentHumanTask(strand, ctxHandle, name, args);
        } else if (k.startsWith(PeerAgentPrefix.text.getValue())) {
            // The kind's text after PeerAgentPrefix names the target agent, e.g. PeerAgentPrefix
            // followed by billing delegates to billing.
            result = dispatchPeerAgent(strand, ctxHandle, StringUtils.fromString(k.substring(PeerAgentPrefix.text.getValue().length())),
                    (MapValueImpl) args);
            if (!(result instanceof BError)) {
                // With autoContinue the model gets the correlation id and a still-working status
                // and can fetch the result later with the collect tool; otherwise the result is
                // awaited here.
                result = autoContinue
                        ? map(CorrelationIdKey.value.getValue(), result, "status", PeerStillWorkingMessage.value)
                        : waitForPeerAgentResult(strand, (BString) result);
            }
        } else if (k.startsWith(PeerEventPrefix.value.getValue())) {
            Object payload = field(args, "payload");
            // A peer event needs a string event argument; a payload that is not a record is sent
            // as {}.
            result = field(args, "event") instanceof BString e
                    ? sendPeerEvent(strand, StringUtils.fromString(k.substring(PeerEventPrefix.value.getValue().length())), e,
                            payload instanceof MapValueImpl p ? p : map())
                    : new ErrorValue(StringUtils.fromString("missing 'event' argument"));
        } else if (k.startsWith(EventPrefix.value.getValue())) {
            // Waits for the event whose name follows EventPrefix in the kind; the prefix tests run
            // in order, so a kind that matches a peer prefix never reaches this branch.
            result = awaitAgentEvent(strand, ctxHandle, StringUtils.fromString(k.substring(EventPrefix.value.getValue().length())));
        } else if (k.equals(ReplyCallerKey.value.getValue())) {
            result = replyToCaller(strand, ctxHandle, text(field(args, MessageKey.value.getValue())));
        } else if (k.equals(CurrentTimeKey.value.getValue())) {
            // The context's clock in epoch milliseconds, rendered as an ISO-8601 instant.
            result = StringUtils.fromString(java.time.Instant.ofEpochMilli(agentCurrentTimeMillis(strand, ctxHandle)).toString());
        } else if (k.equals(WorkflowIdKey.value.getValue())) {
            result = agentWorkflowId(strand, ctxHandle);
        } else {
            // A kind no branch knows yields text naming the kind and the tool, in the same way as
            // an unknown tool.
            return UnsupportedToolKindPrefix.value.concat(kindText).concat(ForToolSeparator.value).concat(name)
                    .concat(QuoteSuffix.text);
        }
        // Errors pass through as errors for the loop to prefix; any other result becomes text,
        // JSON for non-strings.
        return result instanceof BError ? result : text(result);
    }

    /**
     * Starts the peer agent on the query the model gave and returns its instance id, the
     * correlation id. The peer can answer early through its reply-to-caller tool.
     */
    public static Object dispatchPeerAgent(Strand strand, HandleValue ctxHandle, BString targetAgent, MapValueImpl args) {
        Object selfId = agentWorkflowId(strand, ctxHandle);
        if (selfId instanceof BError) {
            return selfId;
        }
        // replyTo tells the peer where to answer: this workflow's id, and an event named
        // PeerAgentPrefix plus the target, the same text as the peer tool's kind.
        MapValue replyTo = (MapValue) AnonTypeTypedescField.v.instantiate(new BMapInitialValueEntry[]{
                new MappingInitialValueEntry.KeyValueEntry(StringUtils.fromString("instanceId"), selfId),
                new MappingInitialValueEntry.KeyValueEntry(StringUtils.fromString("eventName"),
                        PeerAgentPrefix.text.concat(targetAgent))});
        Object query = field(args, "query");
        // The model's query argument is used when it is a string; otherwise the whole argument
        // object is sent as JSON text.
        return runPeerAgent(strand, targetAgent, query instanceof BString q ? q : text(args), replyTo);
    }

    /**
     * Adds the messages that arrived while the agent was busy to the history as one user message.
     */
    public static Object mergeAsides(Strand strand, HandleValue ctxHandle, ArrayValue history) {
        // Drained asides come as one string; an empty string adds no message, and nil is always
        // returned.
        BString asides = drainAgentAsides(strand, ctxHandle);
        if (!asides.getValue().isEmpty()) {
            history.append(record("AgentUserMessage", "role", UserRole.value, "content", asides));
        }
        return null;
    }

    public static void publishTranscript(Strand strand, HandleValue ctxHandle, ArrayValue history) {
        // The transcript is sent as a JSON copy of the history, made by serializing and parsing
        // it.
        publishAgentTranscript(strand, ctxHandle, JsonUtils.parse(JsonUtils.toJsonString(history)));
    }

    /**
     * meta carries the tool's description and, as json, its approval (a review task definition)
     * and retry policies.
     */
    public static Object registerDeclaredActivity(Strand strand, HandleValue agentCtx, MapValueImpl activitySpec) {
        Object meta = field(activitySpec, "meta");
        Object retry = field(meta, "retryPolicy");
        // A retry policy is built only from a record; an error converting it is returned before
        // anything is recorded.
        Object retryPolicy = retry instanceof MapValueImpl r ? retryPolicyOf(strand, r) : null;
        if (retryPolicy instanceof BError) {
            return retryPolicy;
        }
        // approvalOf gives nil unless approvalPolicy is a mapping.
        return recordActivityTool(strand, agentCtx, (FPValue) field(activitySpec, "activity"),
                field(activitySpec, "toolName"), field(meta, "description"), field(activitySpec, "bindings"),
                approvalOf(field(meta, "approvalPolicy")), retryPolicy);
    }

    /**
     * A tool whose meta names it is recorded as a tool config around the function; a bare function
     * tool is described from its own type.
     */
    public static Object registerDeclaredTool(Strand strand, HandleValue agentCtx, MapValueImpl toolSpec) {
        Object meta = field(toolSpec, "meta");
        Object approvalPolicy = approvalOf(field(meta, "approvalPolicy"));
        // Only a true mcp flag marks the tool as MCP; nil or false do not.
        boolean mcpTool = Boolean.TRUE.equals(field(meta, "mcp"));
        // Without a name in meta the schema is built from the function's own parameters.
        if (field(meta, "name") == null) {
            return registerAgentTool(strand, agentCtx, field(toolSpec, "tool"), approvalPolicy, mcpTool);
        }
        MapValueImpl config = (MapValueImpl) ValueCreator.createRecordValue(
                ballerina.ai._1.constants.type_ref_types.ToolConfig.get(), entries("name", field(meta, "name"),
                        "description", field(meta, "description"), "caller", field(toolSpec, "tool")));
        // parameters is copied only when given, so recordToolConfig otherwise sends nil and no
        // schema.
        if (field(meta, "parameters") != null) {
            config.put(StringUtils.fromString("parameters"), field(meta, "parameters"));
        }
        return recordToolConfig(strand, agentCtx, config, approvalPolicy, mcpTool);
    }

    public static Object registerDeclaredHumanTask(Strand strand, HandleValue agentCtx, MapValueImpl taskSpec) {
        Object meta = field(taskSpec, "meta");
        // Six name lists, in the order recordHumanTaskTool takes them: user roles, users, excluded
        // users, excluded roles, administrator roles, administrator users.
        Object[] names = new Object[6];
        BString[] keys = {UserRolesKey.value, UsersKey.value, ExcludedUsersKey.value, ExcludedRolesKey.value,
                AdministratorRolesKey.value, AdministratorUsersKey.value};
        for (int i = 0; i < keys.length; i++) {
            // The first error stops the loop and is returned before anything is recorded; a single
            // name becomes a one-element list, nil stays nil, and a blank name becomes nil.
            names[i] = namesOf(strand, field(meta, keys[i].getValue()));
            if (names[i] instanceof BError) {
                return names[i];
            }
            if (names[i] instanceof BString single) {
                names[i] = new ArrayValueImpl(new Object[]{single}, StringArrayTypes.arrayType);
            }
        }
        Object timeout = field(meta, TimeoutKey.value.getValue());
        // timeout is converted to Duration only when present; title, description and taskInputType
        // are passed as given.
        return recordHumanTaskTool(strand, agentCtx, (BString) field(taskSpec, "name"), names[0], names[1], names[2],
                names[3], names[4], names[5], (TypedescValue) field(taskSpec, "resultType"),
                field(meta, TitleKey.value.getValue()), field(meta, DescriptionKey.value.getValue()),
                timeout == null ? null : ValueUtils.convert(timeout,
                        ballerina.workflow._1.constants.type_ref_types.Duration.get()),
                field(taskSpec, "taskInputType"));
    }

    /**
     * A peer is a delegation tool, plus one tool that sends it events when it declares any.
     */
    public static Object registerDeclaredPeer(Strand strand, HandleValue agentCtx, MapValueImpl peerSpec) {
        BString name = (BString) field(peerSpec, "name");
        BString target = (BString) field(peerSpec, "targetAgent");
        Object meta = field(peerSpec, "meta");
        Object description = field(meta, DescriptionKey.value.getValue());
        // Without a description the tool says it delegates to the target agent by name.
        BString text = description instanceof BString d ? d : StringUtils.fromString("Delegate a task to the agent " + target.getValue());
        // The kind is PeerAgentPrefix plus the target, which dispatchAgentTool splits back into
        // the target name.
        Object err = recordPeerTool(strand, agentCtx, name, text, PeerAgentPrefix.text.concat(target));
        Object schema = err == null ? peerEventTools(strand, target, field(meta, "allowedEvents")) : err;
        // An empty schema means the peer has no events this agent may send, so no event tool is
        // recorded and nil is returned.
        if (schema instanceof BError || ((BString) schema).getValue().isEmpty()) {
            return schema instanceof BError ? schema : null;
        }
        // The event tool is named after the peer tool with _event appended, e.g. billing becomes
        // billing_event.
        return recordPeerEventTool(strand, agentCtx, name.concat(StringUtils.fromString("_event")),
                StringUtils.fromString("Send an event to the agent " + target.getValue()), PeerEventPrefix.value.concat(target),
                (BString) schema);
    }

    /**
     * The JSON schema of a peer's event tool: the event names the peer declares (only the allowed
     * ones when a list is given) and a payload; empty when none is left.
     */
    public static Object peerEventTools(Strand strand, BString targetAgent, Object allowedEvents) {
        // The target's own run spec supplies the event names; an error reading it is returned.
        Object spec = durable_agent.getDurableAgentRunSpec(strand, targetAgent);
        if (spec instanceof BError) {
            return spec;
        }
        ArrayValue names = new ArrayValueImpl(new Object[0], JsonUtils.JSON_ARRAY);
        for (Object event : list(field(spec, "events"))) {
            Object eventName = field(event, "name");
            // Nil allowedEvents allows every event, while a given list, even an empty one, allows
            // only the names in it; e.g. events [refund, cancel] with allowed [refund] give enum
            // [refund].
            boolean allowed = allowedEvents == null;
            for (Object allowedName : list(allowedEvents)) {
                allowed = allowed || TypeChecker.isEqual(allowedName, eventName);
            }
            if (allowed) {
                names.append(eventName);
            }
        }
        if (names.size() == 0) {
            return EmptyString.text;
        }
        // The result is the JSON text
        // {"type":"object","properties":{"event":{"type":"string","enum":[...]},"payload":{"type":"object"}},"required":["event"]}.
        return StringUtils.fromString(JsonUtils.toJsonString(map("type", StringUtils.fromString("object"),
                "properties", map("event", map("type", StringUtils.fromString("string"), "enum", names),
                        "payload", map("type", StringUtils.fromString("object"))),
                "required", new ArrayValueImpl(new Object[]{StringUtils.fromString("event")}, JsonUtils.JSON_ARRAY))));
    }

    /**
     * A function tool, described from its own type (the run spec names tool configs and a toolkit's tools).
     */
    public static Object registerAgentTool(Strand strand, HandleValue agentCtx, Object tool, Object approvalPolicy,
                                           Boolean mcpTool) {
        FPValue function = (FPValue) tool;
        MapValue properties = map();
        ArrayValue required = new ArrayValueImpl(new Object[0], JsonUtils.JSON_ARRAY);
        // Every parameter gets an empty schema, so the model sees names but no types, and only
        // parameters without a default are required; for f(string city, int days = 3) this gives
        // properties {city:{}, days:{}} and required [city].
        for (Parameter parameter : ((BFunctionType) function.getType()).getParameters()) {
            properties.put(StringUtils.fromString(parameter.name), map());
            if (!parameter.isDefault) {
                required.append(StringUtils.fromString(parameter.name));
            }
        }
        // The function's name, or its type's name when it has none, serves as both tool name and
        // description.
        BString name = StringUtils.fromString(function.name != null ? function.name : function.getType().getName());
        return recordAiTool(strand, agentCtx, function, name, name, StringUtils.fromString(JsonUtils.toJsonString(
                map("type", StringUtils.fromString("object"), "properties", properties, "required", required))),
                approvalPolicy, mcpTool);
    }

    public static Object recordToolConfig(Strand strand, HandleValue agentCtx, MapValueImpl config, Object approvalPolicy,
                                          Boolean mcpTool) {
        Object parameters = field(config, "parameters");
        // parameters are sent as a JSON string when present and as nil otherwise.
        return recordAiTool(strand, agentCtx, (FPValue) field(config, "caller"), (BString) field(config, "name"),
                (BString) field(config, "description"),
                parameters == null ? null : StringUtils.fromString(JsonUtils.toJsonString(parameters)), approvalPolicy, mcpTool);
    }

    /**
     * maxRetries makes an automatic retry policy, review keys a review; both together retry first
     * and review after the retries.
     */
    public static Object retryPolicyOf(Strand strand, MapValueImpl retryJson) {
        boolean review = false;
        // foreach [string, json] [key, _] in retryJson.entries()
        for (Object entry : retryJson.entrySet()) {
            // Each entry is built as the [string, json] pair the foreach would bind; only its key
            // is compared.
            ArrayValue pair = new ArrayValueImpl(new Object[]{((java.util.Map.Entry) entry).getKey(),
                    ((java.util.Map.Entry) entry).getValue()}, StringJsonTuple.get());
            for (Object key : REVIEW_ONLY_KEYS.v.getValues()) {
                // review turns true when any key appears in REVIEW_ONLY_KEYS.
                review = review || TypeChecker.isEqual(key, pair.get(0));
            }
        }
        boolean retries = retryJson.containsKey(StringUtils.fromString("maxRetries"));
        if (!review && !retries) {
            return null;
        }
        try {
            // maxRetries with review keys gives RetryBeforeReview, maxRetries alone AutoRetry,
            // review keys alone ReviewTaskDefinition; a failed conversion is returned as the
            // error, not thrown.
            return ValueUtils.convert(retryJson, retries ? (review ? RetryBeforeReview.get() : AutoRetry.get())
                    : ReviewTaskDefinition.get());
        } catch (ErrorValue e) {
            return e;
        }
    }

    /**
     * A json name or list of names; empty names are dropped.
     */
    public static Object namesOf(Strand strand, Object names) {
        if (names == null || names instanceof BString) {
            // A string is kept unless blank, in which case nil is returned; nil stays nil.
            return names == null || $lambda$_0(strand, (BString) names) ? names : null;
        }
        if (!(names instanceof ArrayValue values)) {
            return new ErrorValue(StringUtils.fromString("expected a name or a list of names"));
        }
        // In a list, non-strings and blank strings are dropped, e.g. ["ops", " ", 3] gives
        // ["ops"]; any other json shape is an error.
        ArrayValue result = new ArrayValueImpl(StringArrayTypes.arrayType, new BListInitialValueEntry[0]);
        for (Object name : values.getValues()) {
            if (name instanceof BString n && $lambda$_0(strand, n)) {
                result.append(n);
            }
        }
        return result;
    }

    public static boolean $lambda$_0(Strand strand, BString val) {
        // Whitespace-only counts as empty, not just the empty string.
        return !val.getValue().isBlank();
    }

    /**
     * Built-in activity: one chat call to the agent's model with the history and tool definitions.
     */
    public static Object llmChat(Strand strand, BString agentName, Object messages, Object tools) {
        // The model is looked up by agent name; this activity takes no context handle and works
        // from its inputs alone.
        Object model = getAgentModel(strand, agentName);
        if (model instanceof BError) {
            return model;
        }
        ArrayValue chatMessages = new ArrayValueImpl(ChatMessageArrayTypes.arrayType, new BListInitialValueEntry[0]);
        for (Object message : list(messages)) {
            // The first message that cannot be converted ends the call with its error.
            Object aiMessage = toAiMessage(strand, message);
            if (aiMessage instanceof BError) {
                return aiMessage;
            }
            chatMessages.append(TypeChecker.checkCast(aiMessage, ChatMessageUnion.get()));
        }
        ArrayValue functions = new ArrayValueImpl(ChatCompletionFunctionsArrayTypes.arrayType, new BListInitialValueEntry[0]);
        for (Object tool : list(tools)) {
            // Each tool becomes a ChatCompletionFunctions record; parameters are added only when
            // present.
            MapValueImpl function = ValueCreator.createRecordValue(ChatCompletionFunctions.get(),
                    entries("name", field(tool, "name"), "description", field(tool, "description")));
            if (field(tool, "parameters") != null) {
                function.put(StringUtils.fromString("parameters"), field(tool, "parameters"));
            }
            functions.append(function);
        }
        // Calls the model method named by ObservabilityConst0 with the messages and functions; an
        // error from it is returned as the activity's result.
        Object response = ((BObject) model).call(strand, ObservabilityConst0.value.getValue(), chatMessages, functions, null);
        if (response instanceof BError) {
            return response;
        }
        // toolCalls starts as nil and stays nil unless the model returned at least one call, so an
        // empty list and no list give the same reply.
        MapValue reply = record("AgentAssistantMessage", "role", AssistantRole.value, "content", field(response, "content"),
                "toolCalls", null);
        if (list(field(response, "toolCalls")).length > 0) {
            ArrayValue calls = new ArrayValueImpl(
                    ballerina.workflow.runtime.constants.array_types.AgentFunctionCallArrayTypes.arrayType,
                    new BListInitialValueEntry[0]);
            for (Object toolCall : list(field(response, "toolCalls"))) {
                Object arguments = field(toolCall, "arguments");
                // Arguments given as a JSON string are parsed; anything else is passed on as it
                // is.
                MapValue call = record("AgentFunctionCall", "name", field(toolCall, "name"), "arguments",
                        arguments instanceof BString json ? JsonUtils.parse(json.getValue()) : arguments);
                if (field(toolCall, "id") != null) {
                    call.put(StringUtils.fromString("id"), field(toolCall, "id"));
                }
                calls.append(call);
            }
            reply.put(StringUtils.fromString("toolCalls"), calls);
        }
        // The reply is cast to AgentAssistantMessage or error, matching the type runAgentLoop asks
        // callAgentActivity for.
        return TypeChecker.checkCast(reply, AgentAssistantMessageOrErrorUnion.get());
    }

    /**
     * Maps an agent chat message, role by role, to the ai chat message of that role.
     */
    public static Object toAiMessage(Strand strand, Object message) {
        Object role = field(message, "role");
        Object content = field(message, "content");
        MapValueImpl aiMessage;
        // Roles are matched against the four role constants; any other role gives an error naming
        // it.
        if (TypeChecker.isEqual(role, SystemRole.value)) {
            aiMessage = ValueCreator.createRecordValue(ChatSystemMessage.get(), entries("role", role, "content", content));
        } else if (TypeChecker.isEqual(role, UserRole.value)) {
            aiMessage = ValueCreator.createRecordValue(ChatUserMessage.get(), entries("role", role, "content", content));
        } else if (TypeChecker.isEqual(role, AssistantRole.value)) {
            aiMessage = ValueCreator.createRecordValue(ChatAssistantMessage.get(), entries("role", role, "content", content));
            // Tool calls are converted to ai FunctionCall values only when present, so an
            // assistant message without calls carries none.
            if (list(field(message, "toolCalls")).length > 0) {
                ArrayValue calls = new ArrayValueImpl(new Object[0],
                        new BArrayType(AiTypes.type("FunctionCall"), -1, false, 6));
                for (Object call : list(field(message, "toolCalls"))) {
                    calls.append(ValueUtils.convert(call, AiTypes.type("FunctionCall")));
                }
                aiMessage.put(StringUtils.fromString("toolCalls"), calls);
            }
        } else if (TypeChecker.isEqual(role, FunctionRole.value)) {
            aiMessage = ValueCreator.createRecordValue(ChatFunctionMessage.get(),
                    entries("role", role, "name", field(message, "name"), "content", content));
            // The function message keeps its call id when it has one, so the model can pair it
            // with the call.
            if (field(message, "id") != null) {
                aiMessage.put(StringUtils.fromString("id"), field(message, "id"));
            }
        } else {
            return new ErrorValue(StringUtils.fromString("unknown chat message role: " + role));
        }
        return TypeChecker.checkCast(aiMessage, ChatMessageUnion2.get());
    }

    /**
     * Built-in activity: a free-form generate call to the agent's model.
     */
    public static Object generate(Strand strand, BString agentName, BString query) {
        Object model = getAgentModel(strand, agentName);
        if (model instanceof BError) {
            return model;
        }
        // The query is the prompt template object's only insertion.
        BObject prompt = objects.createObjectValue("$rawTemplate$Prompt$_0", strand, new Object[]{insertions(query)});
        // The answer may be any anydata value.
        return ((BObject) model).call(strand, ObservabilityConst6.value.getValue(), prompt,
                new TypedescValueImpl(PredefinedTypes.TYPE_ANYDATA));
    }

    /**
     * Built-in activity: asks the agent's model for a value of the result type the declared agent
     * gives.
     */
    public static Object generateResult(Strand strand, BString agentName, BString declaredAgent, BString query) {
        Object model = getAgentModel(strand, agentName);
        // A model error skips the spec lookup and is returned; agentName picks the model,
        // declaredAgent the result type.
        Object spec = model instanceof BError ? model : durable_agent.getDurableAgentRunSpec(strand, declaredAgent);
        if (spec instanceof BError) {
            return spec;
        }
        Object resultType = field(spec, ResultTypeKey.value.getValue());
        BObject prompt = objects.createObjectValue("$rawTemplate$Prompt$_1", strand, new Object[]{insertions(query)});
        // With no resultType in the spec the model may return any anydata value.
        return ((BObject) model).call(strand, ObservabilityConst12.value.getValue(), prompt,
                resultType != null ? resultType : new TypedescValueImpl(PredefinedTypes.TYPE_ANYDATA));
    }

    private static ArrayValue insertions(BString query) {
        return new ArrayValueImpl(new Object[]{query},
                new BArrayType(PredefinedTypes.TYPE_ANYDATA, -1, false, 6));
    }

    /**
     * Built-in activity: calls an ai tool function with the model's arguments, by parameter name;
     * an MCP tool takes them as {params: {name, arguments}}.
     */
    public static Object executeAgentTool(Strand strand, BString agentName, BString toolName, Object arguments) {
        Object tool = getAgentToolFunction(strand, agentName, toolName);
        if (tool instanceof BError) {
            return tool;
        }
        FPValue function = (FPValue) tool;
        // An MCP tool takes one mapping argument instead of named parameters.
        if (isAgentMcpTool(strand, agentName, toolName)) {
            return function.call(map(ParamsKey.value.getValue(), map("name", toolName, "arguments", arguments)));
        }
        Parameter[] parameters = ((BFunctionType) function.getType()).getParameters();
        // Arguments are placed by parameter name and converted to each parameter's type; names
        // matching no parameter are ignored, parameters with no argument stay nil, and non-object
        // arguments leave every slot nil. For (city, days) and {"days": 2, "city": "Oslo", "x": 1}
        // the call gets ["Oslo", 2].
        Object[] args = new Object[parameters.length];
        // foreach [string, json] [name, value] in arguments.entries()
        for (Object entry : arguments instanceof MapValue m ? m.entrySet() : java.util.Set.of()) {
            ArrayValue pair = new ArrayValueImpl(new Object[]{((java.util.Map.Entry) entry).getKey(),
                    ((java.util.Map.Entry) entry).getValue()}, StringJsonTupleAlt.get());
            for (int i = 0; i < parameters.length; i++) {
                if (parameters[i].name.equals(((BString) pair.get(0)).getValue())) {
                    args[i] = ValueUtils.convert(pair.get(1), parameters[i].type);
                }
            }
        }
        return function.call(args);
    }

    /**
     * Each of these four builds a fresh map per call, so no two callers share one.
     */
    public static MapValue annotationFunction(Strand strand) {
        return activityAnnotation();
    }

    public static MapValue generateAnnotation(Strand strand) {
        return activityAnnotation();
    }

    public static MapValue generateResultAnnotation(Strand strand) {
        return activityAnnotation();
    }

    public static MapValue executeAgentToolAnnotation(Strand strand) {
        return activityAnnotation();
    }

    /**
     * The built-in activities carry the module's Activity annotation; it needs no strand.
     */
    private static MapValue activityAnnotation() {
        MapValue annotations = new MapValueImpl(new BMapType(PredefinedTypes.TYPE_ANY, false));
        // The key is the module-qualified annotation name, with true as its value.
        annotations.put(StringUtils.fromString("ballerina/workflow:1:Activity"), Boolean.TRUE);
        return annotations;
    }

    // Parameter defaults.

    public static TypedescValue $callAgentActivityTool_targetType(Strand strand, HandleValue nativeContext, BString toolName,
                                                                  MapValueImpl args) {
        // Anydata, so an activity tool's result is accepted as any anydata value.
        return new TypedescValueImpl(PredefinedTypes.TYPE_ANYDATA);
    }

    public static TypedescValue $callAgentActivity_targetType(Strand strand, BString name, MapValueImpl args) {
        return new TypedescValueImpl(PredefinedTypes.TYPE_ANYDATA);
    }

    /**
     * These defaults mean no review, no approval policy and no MCP handling.
     */
    public static boolean $dispatchAgentTool_requiresApproval(Strand strand, HandleValue ctxHandle, BString agentName,
                                                              MapValueImpl call, Object kind, Boolean autoContinue) {
        return false;
    }

    public static Object $recordToolConfig_approvalPolicy(Strand strand, HandleValue agentCtx, MapValueImpl config) {
        return null;
    }

    public static boolean $recordToolConfig_mcpTool(Strand strand, HandleValue agentCtx, MapValueImpl config,
                                                    Object approvalPolicy) {
        return false;
    }

    public static Object $registerAgentTool_approvalPolicy(Strand strand, HandleValue agentCtx, Object tool) {
        return null;
    }

    public static boolean $registerAgentTool_mcpTool(Strand strand, HandleValue agentCtx, Object tool, Object approvalPolicy) {
        return false;
    }

    // Interop wrappers of the externals; a handle argument is passed unwrapped.

    public static void setDurableAgentObjectRunner(Strand strand, FPValue runner, MapValueImpl builtinActivities) {
        // nilPasses is true here, so the nil each void native yields passes the cast unwrapped.
        external(PredefinedTypes.TYPE_NULL, true, () -> {
            DurableAgentNative.setDurableAgentObjectRunner(runner, builtinActivities);
            return null;
        });
    }

    public static void setAgentModelProvider(Strand strand, HandleValue nativeContext, BObject model) {
        external(PredefinedTypes.TYPE_NULL, true, () -> {
            DurableAgentNative.setAgentModelProvider(nativeContext.getValue(), model);
            return null;
        });
    }

    public static Object registerAgentModelForContext(Strand strand, HandleValue nativeContext) {
        return external(OptionalErrorUnion.get(), true, () -> DurableAgentNative.registerAgentModelForContext(nativeContext.getValue()));
    }

    public static Object getAgentModel(Strand strand, BString agentName) {
        // nilPasses is false, so a nil from the native side is wrapped as a handle before the cast
        // to the provider-or-error type.
        return external(ModelProviderOrErrorUnion.get(), false, () -> DurableAgentNative.getAgentModel(agentName));
    }

    public static Object getAgentToolFunction(Strand strand, BString agentName, BString toolName) {
        return external(FunctionToolOrErrorUnion.get(), false, () -> DurableAgentNative.getAgentToolFunction(agentName, toolName));
    }

    public static boolean isAgentMcpTool(Strand strand, BString agentName, BString toolName) {
        // A Boolean result is not wrapped, so the cast and the unboxing give a plain boolean.
        return (Boolean) external(PredefinedTypes.TYPE_BOOLEAN, false, () -> DurableAgentNative.isAgentMcpTool(agentName, toolName));
    }

    public static Object getAgentToolDefs(Strand strand, HandleValue nativeContext) {
        return external(StringOrErrorUnion.get(), false, () -> DurableAgentNative.getAgentToolDefs(nativeContext.getValue()));
    }

    public static BString getAgentWorkflowType(Strand strand, HandleValue nativeContext) {
        return (BString) external(PredefinedTypes.TYPE_STRING, false,
                () -> DurableAgentNative.getAgentWorkflowType(nativeContext.getValue()));
    }

    public static Object agentWorkflowId(Strand strand, HandleValue nativeContext) {
        return external(StringOrErrorUnion.get(), false, () -> DurableAgentNative.agentWorkflowId(nativeContext.getValue()));
    }

    public static long agentCurrentTimeMillis(Strand strand, HandleValue nativeContext) {
        // The millis come back as a Number and so reach the int cast unwrapped.
        return (Long) external(PredefinedTypes.TYPE_INT, false,
                () -> DurableAgentNative.agentCurrentTimeMillis(nativeContext.getValue()));
    }

    public static Object agentInterruptibleSleep(Strand strand, HandleValue nativeContext, long millis) {
        // true means interrupted, as dispatchAgentTool reads it.
        return external(BooleanOrErrorUnion.get(), false,
                () -> DurableAgentNative.agentInterruptibleSleep(nativeContext.getValue(), millis));
    }

    public static Object awaitAgentEvent(Strand strand, HandleValue nativeContext, BString eventName) {
        return external(AnydataOrErrorType.get(), true, () -> DurableAgentNative.awaitAgentEvent(nativeContext.getValue(), eventName));
    }

    public static Object awaitAgentHumanTask(Strand strand, HandleValue nativeContext, BString taskName, Object payload) {
        return external(AnydataOrErrorType.get(), true,
                () -> DurableAgentNative.awaitAgentHumanTask(nativeContext.getValue(), taskName, payload));
    }

    public static Object awaitAgentToolReview(Strand strand, HandleValue nativeContext, BString toolName, BString argsJson) {
        return external(StringOrErrorUnion.get(), false,
                () -> DurableAgentNative.awaitAgentToolReview(nativeContext.getValue(), toolName, argsJson));
    }

    public static Object awaitAgentChatEvent(Strand strand, HandleValue nativeContext) {
        return external(AnydataOrErrorType.get(), true, () -> DurableAgentNative.awaitAgentChatEvent(nativeContext.getValue()));
    }

    public static Object callAgentActivityTool(Strand strand, HandleValue nativeContext, BString toolName, MapValueImpl args,
                                               TypedescValue targetType) {
        return external(Anydata3OrErrorUnion.get(), true,
                () -> DurableAgentNative.callAgentActivityTool(nativeContext.getValue(), toolName, args, targetType));
    }

    public static Object callAgentActivity(Strand strand, BString name, MapValueImpl args, TypedescValue targetType) {
        // Unlike callAgentActivityTool it passes no context handle, only the activity name, the
        // argument map and the target type.
        return external(Anydata2OrErrorUnion.get(), true, () -> DurableAgentNative.callAgentActivity(name, args, targetType));
    }

    public static Object replyToCaller(Strand strand, HandleValue nativeContext, BString message) {
        return external(StringOrErrorUnion.get(), false, () -> DurableAgentNative.replyToCaller(nativeContext.getValue(), message));
    }

    public static Object setAgentResponse(Strand strand, HandleValue nativeContext, BString response) {
        return external(OptionalErrorUnion.get(), true, () -> DurableAgentNative.setAgentResponse(nativeContext.getValue(), response));
    }

    public static BString readAgentContextFinalResponse(Strand strand, HandleValue contextHandle) {
        return (BString) external(PredefinedTypes.TYPE_STRING, false,
                () -> DurableAgentNative.readAgentContextFinalResponse(contextHandle.getValue()));
    }

    public static Object completeAgentTurn(Strand strand, HandleValue nativeContext, Boolean answered) {
        return external(OptionalErrorUnion.get(), true, () -> DurableAgentNative.completeAgentTurn(nativeContext.getValue(), answered));
    }

    public static Object failAgentTurn(Strand strand, HandleValue nativeContext, BString reason) {
        return external(OptionalErrorUnion.get(), true, () -> DurableAgentNative.failAgentTurn(nativeContext.getValue(), reason));
    }

    public static void finishAgentUpdates(Strand strand, HandleValue nativeContext, Object failureMessage) {
        external(PredefinedTypes.TYPE_NULL, true, () -> {
            DurableAgentNative.finishAgentUpdates(nativeContext.getValue(), failureMessage);
            return null;
        });
    }

    public static Object runPeerAgent(Strand strand, BString targetAgent, BString query, Object replyTo) {
        return external(StringOrErrorUnion.get(), false, () -> DurableAgentNative.runPeerAgent(targetAgent, query, replyTo));
    }

    public static Object waitForPeerAgentResult(Strand strand, BString childId) {
        // Used when a delegation is awaited in line; collectPeerResult serves the collect tool,
        // which the model calls with a correlation id from an autoContinue start.
        return external(AnydataOrErrorType.get(), true, () -> DurableAgentNative.waitForPeerAgentResult(childId));
    }

    public static Object collectPeerResult(Strand strand, BString childId) {
        return external(AnydataOrErrorType.get(), true, () -> DurableAgentNative.collectPeerResult(childId));
    }

    public static Object sendPeerEvent(Strand strand, BString targetAgent, BString eventName, MapValueImpl payload) {
        return external(AnydataOrErrorType.get(), true, () -> DurableAgentNative.sendPeerEvent(targetAgent, eventName, payload));
    }

    public static BString drainAgentAsides(Strand strand, HandleValue nativeContext) {
        return (BString) external(PredefinedTypes.TYPE_STRING, false,
                () -> DurableAgentNative.drainAgentAsides(nativeContext.getValue()));
    }

    public static void publishAgentTranscript(Strand strand, HandleValue nativeContext, Object transcript) {
        external(PredefinedTypes.TYPE_NULL, true, () -> {
            DurableAgentNative.publishAgentTranscript(nativeContext.getValue(), transcript);
            return null;
        });
    }

    public static Object recordAiTool(Strand strand, HandleValue nativeContext, FPValue tool, BString name, BString description,
                                      Object parametersJson, Object approvalPolicy, Boolean mcpTool) {
        return external(OptionalErrorUnion.get(), true, () -> DurableAgentNative.recordAiTool(nativeContext.getValue(), tool, name,
                description, parametersJson, approvalPolicy, mcpTool));
    }

    public static Object recordActivityTool(Strand strand, HandleValue nativeContext, FPValue tool, Object name,
                                            Object description, Object bindings, Object approvalPolicy, Object retryPolicy) {
        return external(OptionalErrorUnion.get(), true, () -> DurableAgentNative.recordActivityTool(nativeContext.getValue(), tool,
                name, description, bindings, approvalPolicy, retryPolicy));
    }

    public static Object recordHumanTaskTool(Strand strand, HandleValue nativeContext, BString taskName, Object userRoles,
                                             Object users, Object excludedUsers, Object excludedRoles,
                                             Object administratorRoles, Object administratorUsers, TypedescValue resultType,
                                             Object title, Object description, Object timeout, Object taskInputType) {
        return external(OptionalErrorUnion.get(), true, () -> DurableAgentNative.recordHumanTaskTool(nativeContext.getValue(),
                taskName, userRoles, users, excludedUsers, excludedRoles, administratorRoles, administratorUsers, resultType,
                title, description, timeout, taskInputType));
    }

    public static Object recordPeerTool(Strand strand, HandleValue nativeContext, BString name, BString description,
                                        BString kindSpec) {
        return external(OptionalErrorUnion.get(), true,
                () -> DurableAgentNative.recordPeerTool(nativeContext.getValue(), name, description, kindSpec));
    }

    public static Object recordPeerEventTool(Strand strand, HandleValue nativeContext, BString name, BString description,
                                             BString kindSpec, BString schemaJson) {
        return external(OptionalErrorUnion.get(), true,
                () -> DurableAgentNative.recordPeerEventTool(nativeContext.getValue(), name, description, kindSpec, schemaJson));
    }

    public static Object recordReplyToCallerTool(Strand strand, HandleValue nativeContext, MapValueImpl replyTo) {
        return external(OptionalErrorUnion.get(), true,
                () -> DurableAgentNative.recordReplyToCallerTool(nativeContext.getValue(), replyTo));
    }

    public static Object registerAgentUpdateEvent(Strand strand, HandleValue nativeContext, BString name,
                                                  TypedescValue requestType, Object responseType) {
        return external(OptionalErrorUnion.get(), true,
                () -> DurableAgentNative.registerAgentUpdateEvent(nativeContext.getValue(), name, requestType, responseType));
    }

    public static Object setAgentInteraction(Strand strand, HandleValue nativeContext, BString pattern, Object eventTimeout,
                                             long maxEventWaits) {
        return external(OptionalErrorUnion.get(), true,
                () -> DurableAgentNative.setAgentInteraction(nativeContext.getValue(), pattern, eventTimeout, maxEventWaits));
    }

    /**
     * The body every interop wrapper shares: plain Java results are wrapped as handles (nil only
     * where the wrapper does not let it pass) and checked against the declared return type; a Java
     * exception becomes a Ballerina error.
     */
    private static Object external(Type returnType, boolean nilPasses, Supplier<Object> call) {
        try {
            Object result = call.get();
            // Ballerina values, errors, numbers and booleans pass through; any other Java object
            // becomes a handle, and so does null unless nilPasses. E.g. a java.lang.String result
            // becomes a handle, not a Ballerina string.
            if (!(result instanceof BError || result instanceof Number || result instanceof Boolean
                    || result instanceof SimpleValue || result instanceof BRefValue) && (result != null || !nilPasses)) {
                result = new HandleValue(result);
            }
            return TypeChecker.checkCast(result, returnType);
        } catch (ErrorValue e) {
            // Ballerina errors thrown by the native side are rethrown unchanged; a stack overflow
            // becomes a trapped error and any other throwable an interop error.
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    // Small helpers for the record and json handling above.

    private static Object field(Object mapping, String key) {
        // Nil for a non-mapping or an absent key, so a nested lookup such as the meta name never
        // throws on a missing level.
        return mapping instanceof BMap m ? m.get(StringUtils.fromString(key)) : null;
    }

    private static Object[] list(Object value) {
        // Anything but an array, nil included, reads as empty, so loops over an absent list run
        // zero times.
        return value instanceof ArrayValue array ? array.getValues() : new Object[0];
    }

    /**
     * Arguments alternate String key and value: map("a", x, "b", y) gives {a: x, b: y},
     * constrained to anydata.
     */
    private static MapValueImpl map(Object... keyValues) {
        MapValueImpl map = new MapValueImpl(new BMapType(PredefinedTypes.TYPE_ANYDATA, false));
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put(StringUtils.fromString((String) keyValues[i]), keyValues[i + 1]);
        }
        return map;
    }

    private static MapValue record(String recordType, Object... keyValues) {
        // The record is made by type name through this module's record creator, then the given
        // fields are set one by one.
        MapValue record = records.createRecordValue(recordType);
        for (int i = 0; i < keyValues.length; i += 2) {
            record.put(StringUtils.fromString((String) keyValues[i]), keyValues[i + 1]);
        }
        return record;
    }

    private static BMapInitialValueEntry[] entries(Object... keyValues) {
        // A trailing key without a value is dropped by the integer division: five arguments give
        // two entries.
        BMapInitialValueEntry[] entries = new BMapInitialValueEntry[keyValues.length / 2];
        for (int i = 0; i < entries.length; i++) {
            entries[i] = new MappingInitialValueEntry.KeyValueEntry(StringUtils.fromString((String) keyValues[2 * i]),
                    keyValues[2 * i + 1]);
        }
        return entries;
    }

    /**
     * A review task definition given as json in the spec's meta, or no approval.
     */
    private static Object approvalOf(Object approvalJson) {
        // Any non-mapping, nil included, means no approval; a mapping has to convert to
        // ReviewTaskDefinition.
        return approvalJson instanceof MapValue ? ValueUtils.convert(approvalJson, ReviewTaskDefinition.get()) : null;
    }

    private static BString text(Object value) {
        // Strings stay as they are, nil becomes the empty string, anything else its JSON text,
        // e.g. 42 gives "42" and {a: 1} gives {"a":1}.
        return value instanceof BString s ? s : StringUtils.fromString(value == null ? "" : JsonUtils.toJsonString(value));
    }
}
