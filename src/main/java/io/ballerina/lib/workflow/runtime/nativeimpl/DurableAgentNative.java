/*
 * Turns durable agent objects into Temporal workflows and runs them, one workflow type per bound
 * agent name. On the client side, register records the agent under that name, start launches a
 * run, data goes to a run as a signal carrying a random token, and the data's result is read back
 * through a query on that token. Inside the workflow, runAgentWorkflow builds an AgentContext,
 * routes every signal and query to it, and hands it to the runner as the native context. The
 * runner then calls the externals below in order: it records tools and events, sets the
 * interaction, waits for deliveries, and settles each turn's tokens. It calls finishAgentUpdates
 * before the run ends. State shared across runs lives in static maps keyed by agent name or
 * workflow type; CURRENT serves the externals that take no context.
 */
package io.ballerina.lib.workflow.runtime.nativeimpl;

import ballerina.workflow._1.constants.type_ref_types.ReviewRejectedError;
import ballerina.workflow._1.creators.records;
import ballerina.workflow.constants.strings.AgentNameKey;
import ballerina.workflow.constants.strings.ChatAlreadyOpenNotice;
import ballerina.workflow.constants.strings.ChatKey;
import ballerina.workflow.constants.strings.CollectToolName;
import ballerina.workflow.constants.strings.CurrentTimeKey;
import ballerina.workflow.constants.strings.DirectAnswerInstruction;
import ballerina.workflow.constants.strings.EventPrefix;
import ballerina.workflow.constants.strings.MaxEventWaitsError;
import ballerina.workflow.constants.strings.PeerAgentPrefix;
import ballerina.workflow.constants.strings.ReplyCallerKey;
import ballerina.workflow.constants.strings.SingleEventMode;
import ballerina.workflow.constants.strings.SleepToolName;
import ballerina.workflow.constants.strings.WorkflowIdKey;
import ballerina.workflow.runtime.constants.array_types.DurableAgentActivitySpecArrayTypes;
import ballerina.workflow.runtime.constants.array_types.DurableAgentEventSpecArrayTypes;
import ballerina.workflow.runtime.constants.array_types.DurableAgentHumanTaskSpecArrayTypes;
import ballerina.workflow.runtime.constants.array_types.DurableAgentPeerSpecArrayTypes;
import ballerina.workflow.runtime.constants.array_types.DurableAgentToolSpecArrayTypes;

import io.ballerina.lib.workflow.ModuleUtils;
import io.ballerina.lib.workflow.context.WorkflowContextNative;
import io.ballerina.lib.workflow.worker.WorkflowWorkerNative;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.JsonUtils;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BFunctionPointer;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.api.values.BTypedesc;
import io.ballerina.runtime.internal.BalEnvironment;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.HandleValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.TypedescValueImpl;
import io.temporal.common.converter.EncodedValues;
import io.temporal.workflow.DynamicQueryHandler;
import io.temporal.workflow.DynamicSignalHandler;
import io.temporal.workflow.Promise;
import io.temporal.workflow.SignalExternalWorkflowException;
import io.temporal.workflow.Workflow;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringJoiner;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

import static io.ballerina.lib.workflow.ModuleUtils.get;
import static io.ballerina.lib.workflow.ModuleUtils.list;
import static io.ballerina.lib.workflow.ModuleUtils.map;
import static io.ballerina.lib.workflow.ModuleUtils.put;

/**
 * Durable agents: the client side of workflow:DurableAgent, the run spec built from an agent's config, the agent
 * workflow (one Temporal workflow type per agent name, whose body is the runner of agent.bal), and the externals
 * the runner calls on that workflow's thread. Data sent to an agent is a signal carrying a token; its result is the
 * answer of the turn that took it, read through a query.
 */
public final class DurableAgentNative {

    /**
     * Both getDataResult on the client and AgentContext.query in the workflow match on this exact
     * query name.
     */
    static final String DATA_RESULT_QUERY = "agentDataResult";
    /**
     * Set by setDurableAgentObjectRunner and called by every agent workflow, so it must be set
     * before a worker runs one; volatile so worker threads see the write.
     */
    private static volatile BFunctionPointer runner;
    /**
     * Filled by setAgentConfig; register, start and sendData fail or skip when an agent has no
     * entry here. Weak keys let an unreachable agent drop out, and the synchronized wrapper covers
     * calls from client and workflow threads.
     */
    private static final Map<BObject, BMap<BString, Object>> CONFIGS = Collections.synchronizedMap(new WeakHashMap<>());
    /**
     * Bound name to agent object; a later register under the same name replaces the earlier
     * object.
     */
    private static final Map<String, BObject> AGENTS = new ConcurrentHashMap<>();
    /**
     * Workflow type to the model recorded by registerAgentModelForContext; getAgentModel looks
     * here before the config.
     */
    private static final Map<String, BObject> MODELS = new ConcurrentHashMap<>();
    /**
     * Keyed "workflowType/toolName" and filled by recordAiTool, so getAgentToolFunction can find
     * an AI tool's function by agent name.
     */
    private static final Map<String, BFunctionPointer> TOOL_FUNCTIONS = new ConcurrentHashMap<>();
    /**
     * Same "workflowType/toolName" keys, for the AI tools recorded with the mcp flag set.
     */
    private static final Set<String> MCP_TOOLS = ConcurrentHashMap.newKeySet();
    /** The agent run on this workflow thread, for the externals that take no context. */
    private static final ThreadLocal<AgentContext> CURRENT = new ThreadLocal<>();

    /**
     * Only static members; no instances.
     */
    private DurableAgentNative() {
    }

    /** A tool as the model sees it and what running it needs. */
    static final class Tool {
        /**
         * "aitool", "activity", "humantask", a peer or event kind spec, or a built-in key;
         * getAgentToolDefs checks for the peer agent prefix here to decide on the collect tool.
         */
        final String kind;
        /**
         * The map that getAgentToolDefs serialises for the model; fixed when the tool is built.
         */
        final Object definition;
        /**
         * Set only by recordActivityTool; AI tool functions live in TOOL_FUNCTIONS instead.
         */
        BFunctionPointer function;
        /**
         * Arguments merged into every call of an activity tool by callAgentActivityTool; null when
         * nothing is bound.
         */
        BMap<BString, Object> bindings;
        /**
         * For gated tools, the policy passed to the review; for a human task tool, the map of task
         * settings that awaitAgentHumanTask reads.
         */
        Object approvalPolicy;
        /**
         * Passed to callActivity as the activity's retry policy.
         */
        Object retryPolicy;

        /**
         * A null parameters schema becomes an empty object schema; gated marks the tool as needing
         * review before it runs.
         */
        Tool(String kind, String name, String description, Object parameters, boolean gated) {
            this.kind = kind;
            this.definition = map("name", name, "description", description, "parameters",
                    parameters != null ? parameters : map("type", "object", "properties", map()), "kind", kind,
                    "gated", gated);
        }
    }

    /** One agent run's state, on its workflow thread; rebuilt on replay. */
    public static final class AgentContext {
        /**
         * The run's workflow state; workflowType, workflowId, the child promises and nextId are
         * read from it below.
         */
        final WorkflowContextNative.WorkflowState state = new WorkflowContextNative.WorkflowState();
        /**
         * The state, wrapped in a handle, inside a Context object, so activity, human task and
         * child calls made through it share this run's state.
         */
        final BObject context = ballerina.workflow._1.creators.objects.createObjectValue("Context", new Strand(),
                new Object[]{new HandleValue(state)});
        /**
         * Insertion order fixes the order of tool definitions; recording a tool under an existing
         * name replaces it but keeps its place.
         */
        final Map<String, Tool> tools = new LinkedHashMap<>();
        /** Declared events: request type, response type (or null), single delivery. */
        final Map<String, Object[]> events = new HashMap<>();
        /** Deliveries not yet taken: token, event name, data JSON. */
        final List<String[]> queue = new ArrayList<>();
        /** Data results by token: event name, state (pending, done, failed), value JSON or message. */
        final Map<String, String[]> results = new LinkedHashMap<>();
        /**
         * Tokens taken in the current turn; completeAgentTurn or failAgentTurn settles them and
         * empties the list.
         */
        final List<String> turn = new ArrayList<>();
        /**
         * Target agent name to the id of the latest child run started for it; sendPeerEvent
         * signals only that run.
         */
        final Map<String, String> lastChild = new HashMap<>();
        /**
         * Replies from peers, keyed by the token of their signal (the child's workflow id, as
         * replyToCaller sends it), holding the message JSON until collectPeerResult takes it.
         */
        final Map<String, String> replies = new HashMap<>();
        /** Deliveries that came before their event was declared (the run's first task): name, token, data. */
        final List<String[]> early = new ArrayList<>();
        /**
         * Set by setAgentModelProvider and published by registerAgentModelForContext.
         */
        BObject model;
        /**
         * The caller's instanceId and eventName, when this run was started by a peer.
         */
        BMap<?, ?> replyTo;
        /**
         * Empty until setAgentInteraction; the chat paths compare it with the chat key.
         */
        String pattern = "";
        /**
         * The last response set by the runner; completeAgentTurn and finishAgentUpdates use it as
         * the answer.
         */
        String finalResponse = "";
        /**
         * Served for every query other than the data result and pending events queries; "[]" until
         * the runner publishes a transcript.
         */
        String transcript = "[]";
        /**
         * Event wait limit in milliseconds; -1 means take waits with no limit.
         */
        long timeout = -1;
        /**
         * Zero until setAgentInteraction runs, in which case countWait fails the first wait.
         */
        long maxWaits;
        long waits;
        /**
         * Set by every delivery and cleared by drainAgentAsides; agentInterruptibleSleep wakes on
         * it.
         */
        boolean wake;

        /**
         * Routes a signal: to the queue for a declared event, to replies for a peer reply, or to
         * early before its event is declared. The token's result is recorded only in the
         * declared-event cases.
         */
        void deliver(String name, String token, String data) {
            Object[] event = events.get(name);
            // A single-delivery event is marked by storing it again under "#" plus its name at
            // first delivery. For example, with "approve" declared single, the first send queues
            // and puts "#approve"; a second send is not queued and its token fails at once.
            if (event != null && (Boolean) event[2] && events.containsKey("#" + name)) {
                results.put(token, new String[]{name, "failed", "event '" + name + "' takes a single delivery"});
            } else if (event != null) {
                events.put("#" + name, event);
                queue.add(new String[]{token, name, data});
                results.put(token, new String[]{name, "pending", null});
            } else if (name.startsWith(PeerAgentPrefix.text.getValue())) {
                replies.put(token, data);
            } else {
                // Kept in arrival order and replayed by registerAgentUpdateEvent once the event is
                // declared.
                early.add(new String[]{name, token, data});
            }
            // Set on every path, a rejected second delivery too, so an interruptible sleep ends on
            // any signal.
            wake = true;
        }

        /**
         * Answers every query the workflow gets, as JSON text.
         */
        Object query(String name, EncodedValues args) {
            if (name.equals(DATA_RESULT_QUERY)) {
                // An unknown token yields null, which the client reports as data never sent to
                // this instance.
                String[] result = results.get(args.get(0, String.class));
                return result == null ? null : ModuleUtils.toJson(map("state", result[1], "value", result[2]));
            }
            // Any query name other than the two known ones returns the transcript.
            if (!name.equals(WorkflowNative.PENDING_AGENT_EVENTS_QUERY)) {
                return transcript;
            }
            // A JSON array of {token, eventName} for results still pending, in the order the data
            // arrived.
            StringJoiner pending = new StringJoiner(",", "[", "]");
            results.forEach((token, r) -> {
                if (r[1].equals("pending")) {
                    pending.add(ModuleUtils.toJson(map("token", token, "eventName", r[0])));
                }
            });
            return pending.toString();
        }

        /**
         * Every token must already have a result entry, since the event name is copied from it;
         * the list passed in is cleared, so passing turn empties the turn.
         */
        void settle(List<String> tokens, String state, String value) {
            for (String token : tokens) {
                results.put(token, new String[]{results.get(token)[0], state, value});
            }
            tokens.clear();
        }

        /** Waits for a delivery that matches (until the event timeout); takes it into the turn, or null. */
        String[] take(Predicate<String[]> match) {
            if (timeout < 0) {
                Workflow.await(() -> queue.stream().anyMatch(match));
            } else if (!Workflow.await(Duration.ofMillis(timeout), () -> queue.stream().anyMatch(match))) {
                return null;
            }
            // The await has just seen a match, so the first match in arrival order is taken.
            String[] delivery = queue.stream().filter(match).findFirst().get();
            // Removes that very array; the token then joins the turn so the turn's answer settles
            // its result.
            queue.remove(delivery);
            turn.add(delivery[0]);
            return delivery;
        }
    }

    // ---- the agent object and its run spec

    /** DurableAgent.init hands its config here. */
    public static void setAgentConfig(BObject agent, BMap<BString, Object> config) {
        // Read later by register, getRunSpec, start, sendData and registerAgentUpdateEvent.
        CONFIGS.put(agent, config);
    }

    /**
     * Registers the agent under its bound name as a workflow type; returns the name or an error.
     */
    static Object register(BObject agent) {
        // The name comes from the agent's bound name field, not from the config.
        String name = ((BString) agent.get(AgentNameKey.value)).getValue();
        // Both a bound name and a stored config are required before the agent can become a
        // workflow type.
        if (name.isEmpty() || !CONFIGS.containsKey(agent)) {
            return ModuleUtils.error("the durable agent has no name or config; bind its name with bindAgentName");
        }
        AGENTS.put(name, agent);
        // Every agent name maps to the same workflow body; putIfAbsent leaves an existing entry in
        // place.
        WorkflowWorkerNative.WORKFLOWS.putIfAbsent(name, DurableAgentNative::runAgentWorkflow);
        return name;
    }

    /**
     * Null when no agent is bound under that name or its config has been dropped.
     */
    private static BMap<BString, Object> config(String agentName) {
        BObject agent = AGENTS.get(agentName);
        return agent == null ? null : CONFIGS.get(agent);
    }

    /**
     * The DurableAgentRunSpec of the agent of that name, built from its config: systemPrompt and eventTimeout as
     * json; every activity, tool, event, human task and peer as a spec entry whose meta (json) carries its
     * description and policies. Tool kits are expanded into their tools.
     */
    public static Object getRunSpec(BString agentName) {
        // Only registered agents have a spec; the config is looked up through AGENTS by name.
        BMap<BString, Object> config = config(agentName.getValue());
        if (config == null) {
            return ModuleUtils.error("no durable agent named '" + agentName.getValue() + "' is registered");
        }
        MapValue spec = records.createRecordValue("DurableAgentRunSpec");
        // systemPrompt and eventTimeout are rebuilt as json values by a JSON round trip; the other
        // fields are passed through unchanged.
        put(spec, "systemPrompt", json(get(config, "systemPrompt")), "maxIter", get(config, "maxIter"),
                "eventTimeout", json(get(config, "eventTimeout")), "maxEventWaits", get(config, "maxEventWaits"),
                "model", get(config, "model"), "resultType", get(config, "resultType"));
        List<Object> activities = new ArrayList<>();
        // An activity may be declared as a bare function pointer or as a record with an activity
        // field; a bare pointer is wrapped so both read alike.
        for (Object declared : list(get(config, "activities"))) {
            BMap<?, ?> decl = declared instanceof BMap<?, ?> m ? m : map("activity", declared);
            BFunctionPointer activity = (BFunctionPointer) get(decl, "activity");
            Object name = get(decl, "name");
            // Without a declared name, the tool name is the function's type name.
            activities.add(put(records.createRecordValue("DurableAgentActivitySpec"), "toolName",
                    name != null ? name : StringUtils.fromString(ModuleUtils.typeNameOf(activity)), "activity", activity,
                    "bindings", get(decl, "bindings"), "meta", json(map("description", get(decl, "description"),
                            "approvalPolicy", get(decl, "approvalPolicy"), "retryPolicy", get(decl, "retryPolicy")))));
        }
        List<Object> tools = new ArrayList<>();
        for (Object declared : list(get(config, "tools"))) {
            // Only a record with a tool field counts as wrapped, and only wrapped entries carry an
            // approval policy.
            boolean wrapped = declared instanceof BMap<?, ?> m && m.containsKey(StringUtils.fromString("tool"));
            Object approval = wrapped ? get(declared, "approvalPolicy") : null;
            Object tool = wrapped ? get(declared, "tool") : declared;
            // An object is treated as a tool kit and asked for its tools; an error from getTools
            // ends the whole spec with that error.
            Object kitTools = tool instanceof BObject kit ? kit.call(new Strand(), "getTools") : null;
            if (kitTools instanceof BError) {
                return kitTools;
            }
            // A kit expands into each of its tools; anything else is one tool.
            for (Object one : tool instanceof BObject ? list(kitTools) : new Object[]{tool}) {
                // Tool configs that are maps give the name, description and parameters; a bare
                // function gives an empty meta and takes its name from its type.
                BMap<?, ?> meta = one instanceof BMap<?, ?> c ? map("name", get(c, "name"), "description",
                        get(c, "description"), "parameters", get(c, "parameters")) : map();
                // Tools from a kit whose type name starts with "Mcp" are flagged mcp in their
                // meta.
                put(meta, "approvalPolicy", approval, "mcp", tool instanceof BObject kit && kit.getType().getName()
                        .startsWith("Mcp") ? Boolean.TRUE : null);
                // For a tool config the callable is its caller field; otherwise the entry itself
                // is the function.
                Object function = one instanceof BMap<?, ?> c ? get(c, "caller") : one;
                tools.add(put(records.createRecordValue("DurableAgentToolSpec"), "toolName", get(meta, "name") != null
                        ? get(meta, "name") : StringUtils.fromString(ModuleUtils.typeNameOf((BFunctionPointer) function)),
                        "tool", function, "meta", json(meta)));
            }
        }
        List<Object> events = new ArrayList<>();
        // Events come from a map keyed by event name; a missing or non-map value gives no entries.
        for (Map.Entry<?, ?> event : entries(get(config, "events"))) {
            BMap<?, ?> ev = (BMap<?, ?>) event.getValue();
            events.add(put(records.createRecordValue("DurableAgentEventSpec"), "name", event.getKey(),
                    "request", get(ev, "request"), "response", get(ev, "response"), "cardinality", get(ev, "cardinality")));
        }
        List<Object> humanTasks = new ArrayList<>();
        for (Map.Entry<?, ?> task : entries(get(config, "humanTasks"))) {
            BMap<?, ?> def = (BMap<?, ?>) task.getValue();
            MapValue meta = map();
            // Only these human task settings are copied into the meta; resultType and
            // taskInputType travel as separate fields.
            for (String key : new String[]{"userRoles", "users", "excludedUsers", "excludedRoles", "administratorRoles",
                    "administratorUsers", "title", "description", "timeout"}) {
                put(meta, key, get(def, key));
            }
            humanTasks.add(put(records.createRecordValue("DurableAgentHumanTaskSpec"), "name", task.getKey(),
                    "meta", json(meta), "resultType", get(def, "resultType"), "taskInputType", get(def, "taskInputType")));
        }
        List<Object> peers = new ArrayList<>();
        for (Object declared : list(get(config, "peers"))) {
            // The peer agent may be given through a function pointer, which is called here to get
            // it.
            Object agent = get(declared, "agent");
            agent = agent instanceof BFunctionPointer f ? f.call() : agent;
            // Registering the peer makes it a workflow type too, so its runs can be started as
            // children.
            Object target = agent instanceof BObject peer ? register(peer) : agent;
            if (!(target instanceof String targetName)) {
                // An error from register is returned as is; any other value that is not a name
                // gives the peer error.
                return target instanceof BError ? target : ModuleUtils.error("a peer must be a durable agent");
            }
            peers.add(put(records.createRecordValue("DurableAgentPeerSpec"), "name", targetName, "targetAgent",
                    targetName, "meta", json(map("description", get(declared, "description"),
                            "allowedEvents", get(declared, "allowedEvents")))));
        }
        // Each list becomes an array of its spec record type for the run spec.
        return put(spec, "activities", array(activities, DurableAgentActivitySpecArrayTypes.arrayType),
                "tools", array(tools, DurableAgentToolSpecArrayTypes.arrayType),
                "events", array(events, DurableAgentEventSpecArrayTypes.arrayType),
                "humanTasks", array(humanTasks, DurableAgentHumanTaskSpecArrayTypes.arrayType),
                "peers", array(peers, DurableAgentPeerSpecArrayTypes.arrayType));
    }

    // ---- client side

    public static Object runAgent(BalEnvironment env, BObject agent, BString query, Object input) {
        // No instance id, so start makes one; no ifRunning or ifClosed policy is passed.
        return start(agent, null, query, input, null, null);
    }

    public static Object runAgentWithId(BalEnvironment env, BObject agent, BString instanceId, BString query,
                                        Object input, BString ifRunning, BString ifClosed) {
        return start(agent, instanceId.getValue(), query, input, ifRunning, ifClosed);
    }

    private static Object start(BObject agent, String id, BString query, Object input, BString ifRunning,
                                BString ifClosed) {
        // Registering first ensures the workflow type exists and the config is present.
        Object name = register(agent);
        if (name instanceof BError) {
            return name;
        }
        // Input is type-checked only when the config gives an inputType typedesc; otherwise any
        // input is sent.
        Object inputType = get(CONFIGS.get(agent), "inputType");
        if (inputType instanceof BTypedesc t && !TypeChecker.checkIsType(input, t.getDescribingType())) {
            return ModuleUtils.error("the input does not fit the input type of agent '" + name + "'");
        }
        // Without an id the run gets the name plus a random UUID, such as "triage-" followed by
        // the UUID. The input JSON carries agentName, query and input, which the runner receives
        // parsed.
        return WorkflowNative.start((String) name, id != null ? id : name + "-" + UUID.randomUUID(),
                ModuleUtils.toJson(map("agentName", name, "query", query, "input", input)), ifRunning, ifClosed);
    }

    /**
     * Sends data to a declared event of the agent's instance; returns the token its result is read by.
     */
    public static Object sendData(BalEnvironment env, BObject agent, BString instanceId, BString eventName,
                                  Object data) {
        // The event must be declared in the agent's config; an error from register short-circuits
        // the lookup.
        Object name = register(agent);
        Object event = name instanceof BError ? null : get(get(CONFIGS.get(agent), "events"), eventName.getValue());
        if (!(event instanceof BMap<?, ?> ev)) {
            return name instanceof BError ? name : ModuleUtils.error("agent '" + name + "' has no event named '"
                    + eventName.getValue() + "'");
        }
        // Checking the request type on the client keeps a mismatched value from ever being
        // signalled.
        if (!TypeChecker.checkIsType(data, ((BTypedesc) get(ev, "request")).getDescribingType())) {
            return ModuleUtils.error("the data does not fit the request type of event '" + eventName.getValue() + "'");
        }
        // The token is random; the signal is named after the event and carries token then data
        // JSON, the order deliver reads them in.
        String token = UUID.randomUUID().toString();
        try {
            WorkflowNative.stub(instanceId).signal(eventName.getValue(), token, ModuleUtils.toJson(data));
            return StringUtils.fromString(token);
        } catch (RuntimeException e) {
            // Failures such as an unknown instance go through WorkflowNative.failed.
            return WorkflowNative.failed(instanceId.getValue(), e);
        }
    }

    public static Object getDataResult(BalEnvironment env, BObject agent, BString instanceId, BString token,
                                       BTypedesc T) {
        try {
            // The query returns null when the run has no result for this token.
            String json = WorkflowNative.stub(instanceId).query(DATA_RESULT_QUERY, String.class, token.getValue());
            Object result = json == null ? null : JsonUtils.parse(json);
            if (!(result instanceof BMap<?, ?> r)) {
                return ModuleUtils.error("no data with token '" + token.getValue() + "' was sent to instance '"
                        + instanceId.getValue() + "'");
            }
            String state = get(r, "state").toString();
            Object value = get(r, "value");
            // A pending result becomes the in-progress error that waitForDataResult polls on.
            if (state.equals("pending")) {
                return WorkflowNative.inProgress(instanceId.getValue());
            }
            if (state.equals("failed")) {
                // For a failed result the value is the message text.
                return ModuleUtils.error(value.toString());
            }
            // A done value is JSON text. For example, an answer "ok" is stored as "\"ok\"" and
            // parsed here to "ok"; an unanswered turn stores null, which becomes nil. When the
            // parse into T fails, the raw text is converted as a string instead.
            Object converted = ModuleUtils.fromJson(value == null ? "null" : value.toString(), T.getDescribingType());
            return converted instanceof BError && value != null
                    ? ModuleUtils.convert(StringUtils.fromString(value.toString()), T.getDescribingType()) : converted;
        } catch (RuntimeException e) {
            return WorkflowNative.failed(instanceId.getValue(), e);
        }
    }

    public static Object waitForDataResult(BalEnvironment env, BObject agent, BString instanceId, BString token,
                                           BTypedesc T) {
        // Polls every 100 ms with no overall limit, until the result is anything but the
        // in-progress error.
        while (true) {
            Object result = getDataResult(env, agent, instanceId, token, T);
            if (!(result instanceof BError e) || !TypeChecker.checkIsType(e,
                    ballerina.workflow._1.constants.type_ref_types.WorkflowInProgressError.get())) {
                return result;
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException ex) {
                // The interrupt flag is restored and the last in-progress error is returned.
                Thread.currentThread().interrupt();
                return result;
            }
        }
    }

    /**
     * The agent object is not used; the instance id alone finds the run.
     */
    public static Object getResult(BalEnvironment env, BObject agent, BString instanceId, BTypedesc T) {
        return WorkflowNative.getResult(env, instanceId, T);
    }

    public static Object waitForResult(BalEnvironment env, BObject agent, BString instanceId, BTypedesc T,
                                       Object timeout) {
        return WorkflowNative.waitForResult(env, instanceId, T, timeout);
    }

    public static Object getStatus(BalEnvironment env, BObject agent, BString instanceId) {
        return WorkflowNative.getStatus(env, instanceId);
    }

    // ---- the agent workflow

    public static void setDurableAgentObjectRunner(BFunctionPointer agentRunner, BMap<BString, Object> builtins) {
        // Built-in activities are registered on the worker by name, so the runner can call them as
        // activities.
        runner = agentRunner;
        builtins.forEach((name, activity) -> WorkflowWorkerNative.ACTIVITIES.put(name.getValue(),
                (BFunctionPointer) activity));
    }

    /**
     * The workflow of an agent: takes data and answers queries while the runner works on the run input.
     */
    static Object runAgentWorkflow(EncodedValues args) {
        // A fresh context for each execution, replays included; the runner rebuilds its state by
        // calling the externals again.
        AgentContext ctx = new AgentContext();
        // Lets the externals that take no context, such as callAgentActivity and runPeerAgent,
        // reach this run; removed in finally.
        CURRENT.set(ctx);
        // Every signal, whatever its name, goes to deliver with argument 0 as the token and
        // argument 1 as the data JSON.
        Workflow.registerListener((DynamicSignalHandler) (name, values) -> ctx.deliver(name,
                values.get(0, String.class), values.get(1, String.class)));
        Workflow.registerListener((DynamicQueryHandler) ctx::query);
        try {
            // The runner gets the context as a handle plus the parsed start input, agentName,
            // query and input or replyTo; finish turns its return into the workflow result.
            return WorkflowContextNative.finish(() -> runner.call(new HandleValue(ctx),
                    JsonUtils.parse(args.get(0, String.class))));
        } finally {
            CURRENT.remove();
        }
    }

    public static void setAgentModelProvider(Object nativeContext, BObject model) {
        ((AgentContext) nativeContext).model = model;
    }

    public static Object registerAgentModelForContext(Object nativeContext) {
        AgentContext ctx = (AgentContext) nativeContext;
        // Keyed by workflow type, so the latest run of an agent sets the model that getAgentModel
        // returns for its name.
        MODELS.put(ctx.state.workflowType, ctx.model);
        return null;
    }

    public static Object getAgentModel(BString agentName) {
        Object model = MODELS.get(agentName.getValue());
        // Falls back to the model in the agent's config.
        model = model != null ? model : get(config(agentName.getValue()), "model");
        return model != null ? model : ModuleUtils.error("no model for agent '" + agentName.getValue() + "'");
    }

    public static Object getAgentToolFunction(BString agentName, BString toolName) {
        // Looked up under the same "agent/tool" key that recordAiTool writes.
        Object tool = TOOL_FUNCTIONS.get(agentName.getValue() + "/" + toolName.getValue());
        return tool != null ? tool : ModuleUtils.error("agent '" + agentName.getValue() + "' has no tool '"
                + toolName.getValue() + "'");
    }

    public static boolean isAgentMcpTool(BString agentName, BString toolName) {
        return MCP_TOOLS.contains(agentName.getValue() + "/" + toolName.getValue());
    }

    public static BString getAgentWorkflowType(Object nativeContext) {
        return StringUtils.fromString(((AgentContext) nativeContext).state.workflowType);
    }

    public static Object agentWorkflowId(Object nativeContext) {
        return StringUtils.fromString(((AgentContext) nativeContext).state.workflowId);
    }

    public static long agentCurrentTimeMillis(Object nativeContext) {
        // Workflow time, so replays see the same value.
        return Workflow.currentTimeMillis();
    }

    /**
     * The JSON text of the tool definitions: the recorded tools, then the built-in ones.
     */
    public static Object getAgentToolDefs(Object nativeContext) {
        AgentContext ctx = (AgentContext) nativeContext;
        // A copy, so the built-in tools are never added to the run's tools. A recorded tool whose
        // name matches a built-in keeps its place but shows the built-in definition.
        Map<String, Tool> tools = new LinkedHashMap<>(ctx.tools);
        tools.put("currentTime", new Tool(CurrentTimeKey.value.getValue(), "currentTime",
                "The current time (UTC, ISO-8601).", null, false));
        tools.put("workflowId", new Tool(WorkflowIdKey.value.getValue(), "workflowId",
                "The id of this agent run.", null, false));
        tools.put(SleepToolName.value.getValue(), new Tool(SleepToolName.value.getValue(), SleepToolName.value.getValue(),
                "Wait for a number of seconds; an incoming event ends the wait early.",
                JsonUtils.parse("{\"type\":\"object\",\"properties\":{\"seconds\":{\"type\":\"integer\"}},"
                        + "\"required\":[\"seconds\"]}"), false));
        // The collect tool is offered only when some recorded tool has a peer agent kind.
        if (ctx.tools.values().stream().anyMatch(t -> t.kind.startsWith(PeerAgentPrefix.text.getValue()))) {
            tools.put(CollectToolName.value.getValue(), new Tool(CollectToolName.value.getValue(),
                    CollectToolName.value.getValue(), "The result of a delegation, by the correlation id it returned.",
                    JsonUtils.parse("{\"type\":\"object\",\"properties\":{\"correlationId\":{\"type\":\"string\"}},"
                            + "\"required\":[\"correlationId\"]}"), false));
        }
        StringJoiner defs = new StringJoiner(",", "[", "]");
        // The definitions are joined into one JSON array text in map order.
        tools.values().forEach(t -> defs.add(ModuleUtils.toJson(t.definition)));
        return StringUtils.fromString(defs.toString());
    }

    public static Object recordAiTool(Object nativeContext, BFunctionPointer tool, BString name, BString description,
                                      Object parametersJson, Object approvalPolicy, boolean mcpTool) {
        AgentContext ctx = (AgentContext) nativeContext;
        // The parameters arrive as JSON text; the tool is gated exactly when an approval policy is
        // given.
        ctx.tools.put(name.getValue(), new Tool("aitool", name.getValue(), description.getValue(),
                parametersJson == null ? null : JsonUtils.parse(parametersJson.toString()), approvalPolicy != null));
        ctx.tools.get(name.getValue()).approvalPolicy = approvalPolicy;
        // Recorded on each run under "workflowType/name", so other calls can find the function by
        // agent name.
        TOOL_FUNCTIONS.put(ctx.state.workflowType + "/" + name.getValue(), tool);
        if (mcpTool) {
            MCP_TOOLS.add(ctx.state.workflowType + "/" + name.getValue());
        }
        return null;
    }

    /**
     * An activity as a tool: its parameters without the bound ones; run with the bindings and the retry policy,
     * after a review when it has an approval policy.
     */
    @SuppressWarnings("unchecked")
    public static Object recordActivityTool(Object nativeContext, BFunctionPointer tool, Object name,
                                            Object description, Object bindings, Object approvalPolicy,
                                            Object retryPolicy) {
        // Without a name the tool is named after the function's type.
        String toolName = name != null ? name.toString() : ModuleUtils.typeNameOf(tool);
        MapValue properties = map();
        List<Object> required = new ArrayList<>();
        // Bound parameters are left out of the schema, and every other parameter gets an empty
        // schema, required unless it has a default. For example, f(customerId, limit = 10, query)
        // with customerId bound gives properties limit and query, with only query required.
        for (Parameter param : ((BFunctionType) tool.getType()).getParameters()) {
            if (!(bindings instanceof BMap<?, ?> b && b.containsKey(StringUtils.fromString(param.name)))) {
                put(properties, param.name, map());
                if (!param.isDefault) {
                    required.add(StringUtils.fromString(param.name));
                }
            }
        }
        // The description defaults to "Run the activity" plus the name.
        Tool t = new Tool("activity", toolName, description != null ? description.toString() : "Run the activity "
                + toolName + ".", map("type", "object", "properties", properties, "required",
                array(required, JsonUtils.JSON_ARRAY)), approvalPolicy != null);
        t.function = tool;
        // Null when nothing is bound.
        t.bindings = (BMap<BString, Object>) bindings;
        t.approvalPolicy = approvalPolicy;
        t.retryPolicy = retryPolicy;
        ((AgentContext) nativeContext).tools.put(toolName, t);
        return null;
    }

    public static Object recordHumanTaskTool(Object nativeContext, BString taskName, Object userRoles, Object users,
                                             Object excludedUsers, Object excludedRoles, Object administratorRoles,
                                             Object administratorUsers, BTypedesc resultType, Object title,
                                             Object description, Object timeout, Object taskInputType) {
        // The description wins over the title; with neither, a default text naming the task is
        // used.
        Object text = description != null ? description : title;
        Tool t = new Tool("humantask", taskName.getValue(), text != null ? text.toString()
                : "Ask a person to do the task '" + taskName.getValue() + "' and return their answer.", null, false);
        // The task's settings are kept in approvalPolicy, where awaitAgentHumanTask reads them as
        // the task policy.
        t.approvalPolicy = put(map(), "userRoles", userRoles, "users", users, "excludedUsers", excludedUsers,
                "excludedRoles", excludedRoles, "administratorRoles", administratorRoles, "administratorUsers",
                administratorUsers, "resultType", resultType, "title", title, "description", description,
                "timeout", timeout, "taskInputType", taskInputType);
        ((AgentContext) nativeContext).tools.put(taskName.getValue(), t);
        return null;
    }

    /**
     * A peer tool takes a single query string; kindSpec becomes its kind.
     */
    public static Object recordPeerTool(Object nativeContext, BString name, BString description, BString kindSpec) {
        ((AgentContext) nativeContext).tools.put(name.getValue(), new Tool(kindSpec.getValue(), name.getValue(),
                description.getValue(), JsonUtils.parse("{\"type\":\"object\",\"properties\":{\"query\":"
                        + "{\"type\":\"string\"}},\"required\":[\"query\"]}"), false));
        return null;
    }

    /**
     * The event tool's schema comes as JSON text from the caller.
     */
    public static Object recordPeerEventTool(Object nativeContext, BString name, BString description,
                                             BString kindSpec, BString schemaJson) {
        ((AgentContext) nativeContext).tools.put(name.getValue(), new Tool(kindSpec.getValue(), name.getValue(),
                description.getValue(), JsonUtils.parse(schemaJson.getValue()), false));
        return null;
    }

    public static Object recordReplyToCallerTool(Object nativeContext, BMap<?, ?> replyTo) {
        AgentContext ctx = (AgentContext) nativeContext;
        // replyToCaller later reads instanceId and eventName from this map.
        ctx.replyTo = replyTo;
        ctx.tools.put("replyToCaller", new Tool(ReplyCallerKey.value.getValue(), "replyToCaller",
                "Send a message to the agent that delegated this task, before you finish.",
                JsonUtils.parse("{\"type\":\"object\",\"properties\":{\"message\":{\"type\":\"string\"}},"
                        + "\"required\":[\"message\"]}"), false));
        return null;
    }

    /**
     * A declared event: data sent to it is taken by its tool, as the next message of a chat, or as an aside.
     */
    public static Object registerAgentUpdateEvent(Object nativeContext, BString name, BTypedesc requestType,
                                                  Object responseType) {
        AgentContext ctx = (AgentContext) nativeContext;
        // Single delivery is read from the agent's config cardinality, not from the arguments.
        Object event = get(get(config(ctx.state.workflowType), "events"), name.getValue());
        ctx.events.put(name.getValue(), new Object[]{requestType, responseType,
                TypeChecker.isEqual(get(event, "cardinality"), SingleEventMode.value)});
        // The event's tool kind is the event prefix plus its name.
        ctx.tools.put(name.getValue(), new Tool(EventPrefix.value.getValue() + name.getValue(), name.getValue(),
                "Wait for the next '" + name.getValue() + "' event and return its data.", null, false));
        // Copied and cleared before redelivery, because deliver adds deliveries for
        // still-undeclared events back into early.
        List<String[]> early = new ArrayList<>(ctx.early);
        ctx.early.clear();
        early.forEach(d -> ctx.deliver(d[0], d[1], d[2]));
        return null;
    }

    public static Object setAgentInteraction(Object nativeContext, BString pattern, Object eventTimeout,
                                             long maxEventWaits) {
        AgentContext ctx = (AgentContext) nativeContext;
        ctx.pattern = pattern.getValue();
        // durationMillis turns the event timeout into milliseconds for take.
        ctx.timeout = ModuleUtils.durationMillis(eventTimeout);
        ctx.maxWaits = maxEventWaits;
        return null;
    }

    // ---- the run's externals

    public static Object callAgentActivity(BString name, BMap<BString, Object> args, BTypedesc targetType) {
        // Uses CURRENT for the run's state and the worker's default retry options.
        return WorkflowContextNative.runActivity(name.getValue(),
                WorkflowContextNative.argumentsJson(CURRENT.get().state, args),
                WorkflowWorkerNative.defaultRetryOptions, null, targetType.getDescribingType());
    }

    public static Object callAgentActivityTool(Object nativeContext, BString toolName, BMap<BString, Object> args,
                                               BTypedesc targetType) {
        AgentContext ctx = (AgentContext) nativeContext;
        // toolName must name a recorded activity tool.
        Tool tool = ctx.tools.get(toolName.getValue());
        if (tool.bindings != null) {
            // Bound values are merged into args, replacing any model-given value under the same
            // key.
            args.putAll(tool.bindings);
        }
        return WorkflowContextNative.callActivity(ctx.context, tool.function, args, targetType, null,
                put(map(), "retryPolicy", tool.retryPolicy));
    }

    public static Object awaitAgentHumanTask(Object nativeContext, BString taskName, Object payload) {
        AgentContext ctx = (AgentContext) nativeContext;
        // A non-map payload becomes an empty one; the answer is typed anydata, and the policy is
        // the settings map from recordHumanTaskTool.
        return WorkflowContextNative.awaitHumanTask(ctx.context, taskName,
                payload instanceof MapValue<?, ?> m ? (BMap<BString, Object>) m : map(),
                new TypedescValueImpl(PredefinedTypes.TYPE_ANYDATA), null,
                (BMap<BString, Object>) ctx.tools.get(taskName.getValue()).approvalPolicy);
    }

    /**
     * A review of a gated tool call; the decision's JSON text ({action, feedback?, value?}), a rejection too.
     */
    public static Object awaitAgentToolReview(Object nativeContext, BString toolName, BString argsJson) {
        AgentContext ctx = (AgentContext) nativeContext;
        // Runs an "approval" review with the tool's policy and the call's arguments JSON.
        Object decision = WorkflowContextNative.review(ctx.state, toolName.getValue(), "approval",
                (BMap<?, ?>) ctx.tools.get(toolName.getValue()).approvalPolicy, argsJson.getValue(), null);
        // A rejection becomes decision data with its feedback, so the runner handles it like any
        // other decision; other errors are returned.
        if (decision instanceof BError e && TypeChecker.checkIsType(e, ReviewRejectedError.get())) {
            decision = map("action", "reject", "feedback", get(e.getDetails(), "feedback"));
        }
        return decision instanceof BError ? decision : StringUtils.fromString(ModuleUtils.toJson(decision));
    }

    /**
     * Sleeps, unless data came since the agent last took its asides or comes first; returns whether it did.
     */
    public static Object agentInterruptibleSleep(Object nativeContext, long millis) {
        AgentContext ctx = (AgentContext) nativeContext;
        // Returns true when a delivery was pending or came before millis passed, false when the
        // whole time elapsed.
        return Workflow.await(Duration.ofMillis(millis), () -> ctx.wake);
    }

    private static BError countWait(AgentContext ctx) {
        // Counts every event or chat wait of the run; with maxWaits 3, the fourth wait gets the
        // error.
        return ++ctx.waits > ctx.maxWaits ? ModuleUtils.error(MaxEventWaitsError.value.getValue()) : null;
    }

    public static Object awaitAgentEvent(Object nativeContext, BString eventName) {
        AgentContext ctx = (AgentContext) nativeContext;
        String name = eventName.getValue();
        Object[] event = ctx.events.get(name);
        if (event == null) {
            return ModuleUtils.error("no event named '" + name + "'");
        }
        // In a chat, an event with a response type returns a notice text instead of waiting.
        if (ctx.pattern.equals(ChatKey.value.getValue()) && event[1] != null) {
            return ChatAlreadyOpenNotice.text.concat(DirectAnswerInstruction.text);
        }
        BError over = countWait(ctx);
        // Over the limit nothing is taken; otherwise the first queued delivery of this event is
        // taken into the turn.
        String[] delivery = over != null ? null : ctx.take(d -> d[1].equals(name));
        // A timeout gives an error; the data is parsed into the event's request type.
        return over != null ? over : delivery == null ? ModuleUtils.error("no '" + name + "' event came in time")
                : ModuleUtils.fromJson(delivery[2], ((BTypedesc) event[0]).getDescribingType());
    }

    /**
     * In a chat, the next message (nil when none comes before the event timeout); otherwise nil at once.
     */
    public static Object awaitAgentChatEvent(Object nativeContext) {
        AgentContext ctx = (AgentContext) nativeContext;
        // Outside a chat, returns nil without counting a wait.
        if (!ctx.pattern.equals(ChatKey.value.getValue())) {
            return null;
        }
        BError over = countWait(ctx);
        // Any queued delivery, of any event, is the next chat message.
        String[] delivery = over != null ? null : ctx.take(d -> true);
        // A JSON string is unwrapped; any other data is given as its JSON text.
        return over != null ? over : delivery == null ? null : text(delivery[2]);
    }

    public static BString drainAgentAsides(Object nativeContext) {
        AgentContext ctx = (AgentContext) nativeContext;
        StringJoiner asides = new StringJoiner("\n");
        // Every queued delivery joins the turn as "[event] text", such as "[feedback] too long",
        // one per line.
        for (String[] delivery : ctx.queue) {
            ctx.turn.add(delivery[0]);
            asides.add("[" + delivery[1] + "] " + text(delivery[2]).getValue());
        }
        ctx.queue.clear();
        // Clearing wake means a later sleep is cut short only by data arriving after this drain.
        ctx.wake = false;
        return StringUtils.fromString(asides.toString());
    }

    public static void publishAgentTranscript(Object nativeContext, Object transcript) {
        ((AgentContext) nativeContext).transcript = ModuleUtils.toJson(transcript);
    }

    public static Object setAgentResponse(Object nativeContext, BString response) {
        ((AgentContext) nativeContext).finalResponse = response.getValue();
        return null;
    }

    public static BString readAgentContextFinalResponse(Object nativeContext) {
        return StringUtils.fromString(((AgentContext) nativeContext).finalResponse);
    }

    /** Ends a turn: the data it took gets the answer (nil when not answered) as result. */
    public static Object completeAgentTurn(Object nativeContext, boolean answered) {
        AgentContext ctx = (AgentContext) nativeContext;
        // An answered turn stores the final response as JSON text; an unanswered one stores null,
        // which the client reads as nil.
        ctx.settle(ctx.turn, "done", answered ? ModuleUtils.toJson(StringUtils.fromString(ctx.finalResponse)) : null);
        return null;
    }

    public static Object failAgentTurn(Object nativeContext, BString reason) {
        AgentContext ctx = (AgentContext) nativeContext;
        ctx.settle(ctx.turn, "failed", reason.getValue());
        return null;
    }

    /** Before the run ends: every data result still pending gets the answer, or fails with the message. */
    public static void finishAgentUpdates(Object nativeContext, Object failureMessage) {
        // Collects pending tokens, taken or still queued, so none is left unsettled when the run
        // ends.
        AgentContext ctx = (AgentContext) nativeContext;
        List<String> pending = new ArrayList<>();
        ctx.results.forEach((token, r) -> {
            if (r[1].equals("pending")) {
                pending.add(token);
            }
        });
        // Queued deliveries are dropped; their tokens are settled with the rest.
        ctx.queue.clear();
        ctx.settle(pending, failureMessage != null ? "failed" : "done", failureMessage != null
                ? failureMessage.toString() : ModuleUtils.toJson(StringUtils.fromString(ctx.finalResponse)));
    }

    public static Object replyToCaller(Object nativeContext, BString message) {
        AgentContext ctx = (AgentContext) nativeContext;
        if (ctx.replyTo == null) {
            return ModuleUtils.error("this run has no caller to reply to");
        }
        try {
            // The token is this run's own workflow id, so the caller's deliver files the reply
            // under the child id that collectPeerResult looks up.
            Workflow.newUntypedExternalWorkflowStub(get(ctx.replyTo, "instanceId").toString()).signal(
                    get(ctx.replyTo, "eventName").toString(), ctx.state.workflowId, ModuleUtils.toJson(message));
            // The text is returned for the model to read.
            return StringUtils.fromString("The reply was sent to the caller.");
        } catch (SignalExternalWorkflowException e) {
            return ModuleUtils.error("the caller is gone: " + e.getMessage());
        }
    }

    /**
     * Starts the peer agent's run as a child workflow; returns its id.
     */
    public static Object runPeerAgent(BString targetAgent, BString query, Object replyTo) {
        // Uses CURRENT, so this must run on the agent's workflow thread.
        AgentContext ctx = CURRENT.get();
        String target = targetAgent.getValue();
        if (!AGENTS.containsKey(target)) {
            return ModuleUtils.error("no durable agent named '" + target + "' is registered");
        }
        // nextId gives an id that repeats on replay.
        String id = ctx.state.nextId(target);
        // The child's input carries replyTo, so the peer can reply before it finishes.
        Object started = WorkflowContextNative.startChild(ctx.state, target, id,
                ModuleUtils.toJson(map("agentName", target, "query", query, "replyTo", replyTo)),
                "peer agent '" + target + "'");
        // Only a started child becomes the target of sendPeerEvent.
        if (started instanceof BString) {
            ctx.lastChild.put(target, id);
        }
        return started;
    }

    public static Object waitForPeerAgentResult(BString childId) {
        return WorkflowContextNative.waitForChildWorkflow(CURRENT.get().context, childId,
                new TypedescValueImpl(PredefinedTypes.TYPE_ANYDATA));
    }

    /**
     * The peer's reply when it sent one, its result when it finished, else a note that it still works.
     */
    public static Object collectPeerResult(BString childId) {
        AgentContext ctx = CURRENT.get();
        // The reply is removed, so each is returned once.
        String reply = ctx.replies.remove(childId.getValue());
        Promise<String> result = ctx.state.children.get(childId.getValue());
        // A reply wins; a finished or unknown child is waited on, which returns at once once its
        // result exists; a running child gives the still-working message.
        return reply != null ? JsonUtils.parse(reply) : result == null || result.isCompleted()
                ? waitForPeerAgentResult(childId)
                : ballerina.workflow.constants.strings.PeerStillWorkingMessage.value;
    }

    public static Object sendPeerEvent(BString targetAgent, BString eventName, BMap<BString, Object> payload) {
        AgentContext ctx = CURRENT.get();
        // Only the latest child started for that agent receives the event.
        String id = ctx.lastChild.get(targetAgent.getValue());
        if (id == null) {
            return ModuleUtils.error("this run has not started agent '" + targetAgent.getValue() + "'");
        }
        try {
            // The token comes from nextId so it repeats on replay, unlike the random client
            // tokens.
            Workflow.newUntypedExternalWorkflowStub(id).signal(eventName.getValue(), ctx.state.nextId("event"),
                    ModuleUtils.toJson(payload));
            return StringUtils.fromString("Sent '" + eventName.getValue() + "' to " + id + ".");
        } catch (SignalExternalWorkflowException e) {
            return ModuleUtils.error("agent run '" + id + "' is gone: " + e.getMessage());
        }
    }

    // ---- helpers

    private static Set<? extends Map.Entry<?, ?>> entries(Object value) {
        // Anything other than a map gives no entries.
        return value instanceof BMap<?, ?> map ? map.entrySet() : Set.of();
    }

    private static Object json(Object value) {
        // A JSON round trip that turns any value into a json value; null stays null.
        return value == null ? null : JsonUtils.parse(ModuleUtils.toJson(value));
    }

    private static BString text(String json) {
        // Data that parses to a JSON string is unwrapped; otherwise the JSON text itself is
        // returned.
        Object value = JsonUtils.parse(json);
        return value instanceof BString s ? s : StringUtils.fromString(json);
    }

    private static ArrayValue array(List<Object> values, Type type) {
        // Builds a typed array from the list.
        return new ArrayValueImpl(values.toArray(), type);
    }
}
