/*
 * Uses workflow:DurableAgent the way a program does: build its config record, create the object,
 * bind its name, then run it and call its methods, with an in-process rule model in place of the
 * LLM. Each test scripts the model as key/action pairs, starts a run, answers review and human
 * tasks by id and sends events. It then checks the typed answer and the exact messages the model
 * was shown. RuleModel.seen records each new non-system message once and in order, so the
 * assertions fix what every tool returned and in what sequence. The module is started before all
 * tests, and each test has 60 seconds.
 */
package ballerina.workflow.test;

import ballerina.ai._1.types.AiTypes;
import ballerina.workflow._1.creators.objects;
import ballerina.workflow._1.durable_agent;
import ballerina.workflow._1.functions_2;
import ballerina.workflow._1.types.record_types.ActivityDecl;
import ballerina.workflow._1.types.record_types.DurableAgentConfig;
import ballerina.workflow._1.types.record_types.EventConfig;
import ballerina.workflow._1.types.record_types.HumanTaskDefinition;
import ballerina.workflow._1.types.record_types.PeerDecl;
import ballerina.workflow._1.types.record_types.ReviewTaskDefinition;
import ballerina.workflow.runtime.constants.array_types.ActivityDeclOrFunctionArrayTypes;
import ballerina.workflow.runtime.constants.array_types.PeerDeclArrayTypes;
import ballerina.workflow.runtime.constants.array_types.ToolDeclOrFunctionArrayTypes;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.utils.JsonUtils;
import io.ballerina.runtime.api.values.BArray;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BClientType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BTypeIdSet;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.MapValueImpl;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import static ballerina.workflow.test.TestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

/**
 * workflow:DurableAgent as a program uses it: declared with new DurableAgent(config), named, run, sent data and
 * read, with a rule-based model provider driving the LLM loop through every kind of tool it dispatches.
 */
@Timeout(60)
class DurableAgentTest {

    /**
     * The caller's ai:ModelProvider: rules are (key, action) pairs; the first key that the last message contains
     * picks the action: "tool|{args}" calls (";;" between several; $CORR is the last delegation's correlation id)
     * or "=text" answers ($LAST is the last message). seen logs every message it was shown, once.
     */
    static final class RuleModel extends AbstractObjectValue {
        /**
         * Client object type in the test module; its fields and type ids are set in the static
         * block before any instance exists.
         */
        static final BClientType TYPE = new BClientType("RuleModel", MOD, 268500993L);
        static {
            // No fields, matching get and set below, which hold nothing.
            TYPE.setFields(new LinkedHashMap<>());
            BTypeIdSet ids = new BTypeIdSet();
            // Carrying the ai ModelProvider type id besides its own lets the object be accepted
            // where an ai:ModelProvider is required.
            ids.add(new Module("ballerina", "ai", "1", false), "ModelProvider", true);
            ids.add(MOD, "RuleModel", true);
            TYPE.setTypeIdSet(ids);
        }
        /**
         * Flat key/action pairs; an empty key matches any message and serves as a catch-all, so it
         * goes last.
         */
        final String[] rules;
        /**
         * Synchronized, since running agents add to it while test threads poll it.
         */
        final List<String> seen = Collections.synchronizedList(new ArrayList<>());

        RuleModel(String... rules) {
            super(TYPE);
            this.rules = rules;
        }

        @Override
        public Object call(Strand strand, String method, Object... args) {
            // generate answers "typed " plus the first insertion of the object passed to it, which
            // is how the answer "done" becomes "typed go\nanswer: done" under a resultType.
            if (method.equals("generate")) {
                return s("typed " + ((BArray) ((BObject) args[0]).get(s("insertions"))).get(0));
            }
            // Any other method is a chat call whose first argument is the message array.
            Object[] messages = ((ArrayValue) args[0]).getValues();
            String last = "", corr = "";
            // Roles system, user, assistant, function leave from at 3, so only the function
            // message counts as new.
            int from = 0; // the messages after the last assistant message are new
            for (int i = 0; i < messages.length; i++) {
                from = ((BMap<?, ?>) messages[i]).get(s("role")).toString().equals("assistant") ? i + 1 : from;
            }
            for (int i = 0; i < messages.length; i++) {
                BMap<?, ?> m = (BMap<?, ?>) messages[i];
                Object content = m.get(s("content"));
                // last ends as the final message's content, the only text the rules look at.
                last = String.valueOf(content);
                // The latest message carrying a correlationId sets corr, and its content must then
                // be JSON text.
                if (last.contains("correlationId")) {
                    corr = ((BMap<?, ?>) JsonUtils.parse(last)).get(s("correlationId")).toString();
                }
                // System messages are never logged, and messages before from were logged on an
                // earlier call.
                if (i >= from && !m.get(s("role")).toString().equals("system")) {
                    seen.add(last);
                }
            }
            String action = "";
            // The first pair whose key occurs in the last message wins, so narrower keys must come
            // before broader ones.
            for (int i = 0; i < rules.length && action.isEmpty(); i += 2) {
                action = last.contains(rules[i]) ? rules[i + 1] : "";
            }
            BMap<BString, Object> reply = rec(AiTypes.type("ChatAssistantMessage"), "role", "assistant");
            // An answer; $LAST becomes the final message, so "=re: $LAST" echoes it.
            if (action.startsWith("=")) {
                reply.put(s("content"), s(action.substring(1).replace("$LAST", last)));
                return reply;
            }
            List<Object> calls = new ArrayList<>();
            // Several calls in one turn are split at ";;", each then at its first "|":
            // "add|{\"a\":2,\"b\":3}" calls add with a = 2 and b = 3; $CORR is filled in before
            // splitting.
            for (String one : action.replace("$CORR", corr).split(";;")) {
                String[] p = one.split("\\|", 2);
                calls.add(rec(AiTypes.type("FunctionCall"), "name", p[0], "arguments", JsonUtils.parse(p[1])));
            }
            reply.put(s("toolCalls"), new ArrayValueImpl(calls.toArray(),
                    new BArrayType(AiTypes.type("FunctionCall"), -1, false, 6)));
            return reply;
        }

        /**
         * Reading a field gives null and writing one is ignored, as the type declares no fields.
         */
        @Override
        public Object get(BString field) {
            return null;
        }

        @Override
        public void set(BString field, Object value) {
        }
    }

    @BeforeAll
    static void startModule() {
        // Starting the module must return null; anything else fails the whole class before a test
        // runs.
        assertNull(start());
    }

    /** new DurableAgent({systemPrompt, model, ...more}) as generated code builds it. */
    static BObject declare(RuleModel model, Object... more) {
        // Name and value pairs for the config record: the four fixed entries first, then the
        // caller's pairs copied after them.
        Object[] fields = new Object[more.length + 4];
        fields[0] = "systemPrompt";
        fields[1] = rec(AiTypes.type("SystemPrompt"), "role", "assistant", "instructions", "test");
        fields[2] = "model";
        fields[3] = model;
        System.arraycopy(more, 0, fields, 4, more.length);
        // Creates the object through the module's constructor, with the config record as its only
        // argument.
        return objects.createObjectValue("DurableAgent", strand(), new Object[]{rec(DurableAgentConfig.get(), fields)});
    }

    /** A declared agent with its name bound, as the generated code of a module-level agent does. */
    static BObject agent(String name, RuleModel model, Object... more) {
        BObject agent = declare(model, more);
        // Binding a name is what lets run start instances; their ids then begin with the name and
        // "-".
        on(agent, "bindAgentName", s(name));
        return agent;
    }

    static Object on(BObject agent, String method, Object... args) {
        return agent.call(strand(), method, args);
    }

    /**
     * Waits up to 30 seconds for the instance's result, typed as anydata.
     */
    static Object result(BObject agent, Object id) {
        return on(agent, "waitForResult", id, td(ANYDATA), seconds("30"));
    }

    /**
     * Polls every 50 milliseconds and fails after 300 checks, about 15 seconds.
     */
    static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; !condition.getAsBoolean(); i++) {
            assertTrue(i < 300, "timed out");
            Thread.sleep(50);
        }
    }

    static boolean saw(RuleModel model, String text) {
        return model.seen.stream().anyMatch(m -> m.contains(text));
    }

    /**
     * Event configs keyed by event name; kv holds field name and value pairs for the single
     * config.
     */
    static MapValueImpl<BString, Object> events(String name, Object... kv) {
        MapValueImpl<BString, Object> events = new MapValueImpl<>(new BMapType(EventConfig.get(), false));
        events.put(s(name), rec(EventConfig.get(), kv));
        return events;
    }

    @Test
    void declaredAgentRunsUnderItsBoundNameAndReportsItsInstances() {
        // "go" starts a one-second sleep, whose result contains "Slept" and so ends the turn with
        // "done".
        RuleModel model = new RuleModel("Slept", "=done", "go", "sleep|{\"seconds\":1}");
        // No name is bound yet; input must be a map of json.
        BObject agent = declare(model, "inputType", td(new BMapType(PredefinedTypes.TYPE_JSON, false)));
        // Running before a name is bound returns an error mentioning bindAgentName.
        assertTrue(message(on(agent, "run", s("go"), null)).contains("bindAgentName"));
        on(agent, "bindAgentName", s("lifeAgent"));
        // The second binding does not replace the first: ids below still begin with "lifeAgent-".
        on(agent, "bindAgentName", s("otherName"));
        // A string input fails the map input type and is refused.
        assertTrue(message(on(agent, "run", s("go"), s("x"))).contains("input type"));
        BString id = (BString) on(agent, "run", s("go"), JsonUtils.parse("{\"n\":1}"));
        assertTrue(id.getValue().startsWith("lifeAgent-"), id.getValue());
        BString fixed = s("life-1");
        Object input = JsonUtils.parse("{\"n\":2}");
        // the policies a program leaves out: FAIL if running, ALLOW_DUPLICATE if closed
        Object ifRunning = durable_agent.$DurableAgent_DurableAgent_runWithId_ifRunning(strand(), fixed, s("go"),
                input);
        // These generated default functions give the policies runWithId uses when a program leaves
        // them out.
        Object ifClosed = durable_agent.$DurableAgent_DurableAgent_runWithId_ifClosed(strand(), fixed, s("go"),
                input, ifRunning);
        // The first runWithId starts life-1; repeating it while that run sleeps fails with
        // InstanceAlreadyExistsError under the FAIL policy.
        assertEquals(fixed, on(agent, "runWithId", fixed, s("go"), input, ifRunning, ifClosed));
        Object again = on(agent, "runWithId", fixed, s("go"), input, ifRunning, ifClosed);
        assertEquals("InstanceAlreadyExistsError", errorType(again));
        // The one-second sleep keeps the first run RUNNING for these checks.
        assertEquals(s("RUNNING"), on(agent, "getStatus", id));
        assertEquals("WorkflowInProgressError", errorType(on(agent, "getResult", id, td(STRING))));
        // A 0.2 second wait ends before the sleep does, so it also gives the in-progress error.
        assertEquals("WorkflowInProgressError", errorType(on(agent, "waitForResult", id, td(STRING),
                seconds("0.2"))));
        assertEquals(s("done"), result(agent, id));
        assertEquals(s("done"), result(agent, fixed));
        assertEquals(s("COMPLETED"), on(agent, "getStatus", id));
        assertEquals(s("done"), on(agent, "getResult", id, td(STRING)));
        // Query and input reach the model as one user message, the input as JSON after "input: ".
        assertTrue(model.seen.contains("go\ninput: {\"n\":1}"), model.seen.toString());
        // The sleep tool reports its duration in the result the model sees.
        assertTrue(model.seen.contains("Slept for 1 seconds."), model.seen.toString());
    }

    // function greet(string greeting, string name) returns string: an activity, greeting bound by the agent
    static final Object GREET = fn("greet", STRING, a -> s(a[1] + ", " + a[2]), "greeting", STRING, "name", STRING);
    // function add(int a, int b) returns int: a bare function tool
    static final Object ADD = fn("add", INT, a -> (Long) a[1] + (Long) a[2], "a", INT, "b", INT);

    @Test
    void loopRunsActivityAiAndBuiltInToolsAndTypesTheAnswer() {
        // one run: an activity with a bound argument, an ai tool config and a bare function tool, current time
        // and workflow id in one turn, sleep without seconds and an unknown tool; the answer typed by resultType
        Object echo = rec(AiTypes.type("ToolConfig"), "name", "echo", "description", "echoes", "parameters",
                JsonUtils.parse("{}"), "caller", fn("echo", STRING, a -> s("echo:" + a[1]), "text", STRING));
        // Each key matches the last result of the step before: greet's result, then the workflow
        // id, the last of four calls in one turn, then the unknown-tool error.
        RuleModel model = new RuleModel(
                "go", "greet|{\"name\":\"Ann\"}",
                "Hello, Ann", "echo|{\"text\":\"hi\"};;add|{\"a\":2,\"b\":3};;currentTime|{};;workflowId|{}",
                "toolsAgent-", "sleep|{\"seconds\":0};;nosuch|{}",
                "unknown tool", "=done");
        // greet's greeting is bound to "Hello" by the declaration, so the model supplies only
        // name.
        BObject agent = agent("toolsAgent", model,
                "activities", new ArrayValueImpl(new Object[]{rec(ActivityDecl.get(), "activity", GREET,
                        "bindings", map("greeting", "Hello"))}, ActivityDeclOrFunctionArrayTypes.arrayType),
                "tools", new ArrayValueImpl(new Object[]{echo, ADD}, ToolDeclOrFunctionArrayTypes.arrayType),
                "resultType", td(STRING));
        BString id = (BString) on(agent, "run", s("go"), null);
        // The string resultType sends the answer through generate, giving "typed " plus the query
        // and answer.
        assertEquals(s("typed go\nanswer: done"), result(agent, id));
        List<String> seen = model.seen;
        // The four calls of one turn are answered in the order they were made.
        assertEquals(List.of("go", "Hello, Ann", "echo:hi", "5"), seen.subList(0, 4), seen.toString());
        // The fifth message is the currentTime result, an ISO instant within a minute of now.
        assertTrue(Duration.between(Instant.parse(seen.get(4)), Instant.now()).toMinutes() < 1, seen.get(4));
        // Zero seconds for sleep and an unknown tool name both come back as error text instead of
        // failing the turn.
        assertEquals(List.of(id.getValue(), "Error: sleep requires a positive 'seconds' argument.",
                "Error: unknown tool 'nosuch'"), seen.subList(5, 8));
        // maxIter bounds a turn
        BObject loop = agent("loopAgent", new RuleModel("", "currentTime|{}"), "maxIter", 2L);
        // The catch-all calls currentTime on every step, so with maxIter 2 the instance fails
        // after two iterations.
        Object failed = result(loop, on(loop, "run", s("loop"), null));
        assertEquals("InstanceFailedError", errorType(failed));
        assertTrue(message(failed).contains("maximum of 2 iterations"), message(failed));
    }

    @Test
    void gatedToolsHumanTasksAndEventsWaitForPeople() throws InterruptedException {
        // three reviews of the gated lookup (approve, proceed-with-input, reject), a human task, then an event
        RuleModel model = new RuleModel(
                "start", "lookup|{\"key\":\"k1\"}",
                "value of k1", "lookup|{\"key\":\"k2\"}",
                "value of k9", "lookup|{\"key\":\"k3\"}",
                "rejected", "signoff|{\"what\":\"report\"}",
                "[note]", "note|{}",
                "\"x\":2", "=finished");
        // lookup needs an admin review before each call, signoff is a human task for the boss
        // role, and note payloads must be JSON maps.
        BObject agent = agent("deskAgent", model,
                "activities", new ArrayValueImpl(new Object[]{rec(ActivityDecl.get(), "activity",
                        fn("lookup", STRING, a -> s("value of " + a[1]), "key", STRING), "approvalPolicy",
                        rec(ReviewTaskDefinition.get(), "userRoles", strs("admin")))},
                        ActivityDeclOrFunctionArrayTypes.arrayType),
                "humanTasks", humanTasks("signoff", rec(HumanTaskDefinition.get(), "userRoles", strs("boss"))),
                "events", events("note", "request", td(new BMapType(PredefinedTypes.TYPE_JSON, false))));
        BString id = (BString) on(agent, "run", s("start"), null);
        // Review ids count from 1 within the instance.
        String task = id.getValue() + ":lookup-approval:";
        // Approve: lookup runs with k1.
        assertNull(complete(task + 1, map("action", "approve"), strs("admin"), "ann"));
        // Proceed-with-input replaces the arguments, so lookup runs with k9 and the model sees
        // "value of k9" though it asked for k2.
        assertNull(complete(task + 2, map("action", "proceed-with-input", "value", map("key", "k9")), strs("admin"),
                "ann"));
        // Reject: lookup does not run, and the model gets the rejection text with the feedback
        // "no".
        assertNull(complete(task + 3, map("action", "reject", "feedback", "no"), strs("admin"), "ann"));
        // Wait until the model has been shown the rejection, so the data below arrives while the
        // sign-off is open.
        until(() -> saw(model, "rejected"));
        // data sent while the agent waits for the sign-off is pending until the turn that takes it ends
        assertTrue(message(on(agent, "sendData", id, s("nope"), map())).contains("no event named 'nope'"));
        assertTrue(message(on(agent, "sendData", id, s("note"), s("x"))).contains("request type"));
        BString first = (BString) on(agent, "sendData", id, s("note"), map("x", 1L));
        // The accepted payload is held as one pending event, listed with its token and event name.
        until(() -> ((BArray) functions_2.getPendingAgentEvents(strand(), id)).size() == 1);
        BMap<?, ?> pending = (BMap<?, ?>) ((BArray) functions_2.getPendingAgentEvents(strand(), id)).get(0);
        assertEquals(first, pending.get(s("token")));
        assertEquals(s("note"), pending.get(s("eventName")));
        // Its data result is not ready until the turn that takes it ends.
        assertEquals("WorkflowInProgressError", errorType(on(agent, "getDataResult", id, first, td(STRING))));
        // Number 4 follows the three lookup reviews, so human tasks and reviews share one counter.
        assertNull(complete(id.getValue() + ":signoff:4", "signed", strs("boss"), "bob"));
        // The pending note reaches the model after the sign-off result, marked "[note]", and its
        // rule makes the model wait for another note.
        until(() -> saw(model, "[note]"));
        // This note comes while the model waits for it, so it arrives as bare JSON.
        BString second = (BString) on(agent, "sendData", id, s("note"), map("x", 2L));
        // Both tokens resolve to "finished", the answer of the turn that took each payload.
        assertEquals(s("finished"), on(agent, "waitForDataResult", id, second, td(STRING)));
        assertEquals(s("finished"), on(agent, "getDataResult", id, first, td(STRING)));
        assertTrue(message(on(agent, "getDataResult", id, s("no-token"), td(STRING))).contains("no data with token"));
        assertEquals(s("finished"), result(agent, id));
        // The whole log, each message once and in order: tool results, the rejection text, the
        // human task result and both notes.
        assertEquals(List.of("start", "value of k1", "value of k9", "The human reviewer rejected calling 'lookup'. "
                + "Reason: no. Do not retry it; consider an alternative or ask the user how to proceed.", "signed",
                "[note] {\"x\":1}", "{\"x\":2}"), model.seen);
        // Nothing is left pending once the run has finished.
        assertEquals(0, ((BArray) functions_2.getPendingAgentEvents(strand(), id)).size());
    }

    /**
     * Human task definitions keyed by the tool name the model calls.
     */
    static MapValueImpl<BString, Object> humanTasks(String name, Object definition) {
        MapValueImpl<BString, Object> tasks = new MapValueImpl<>(new BMapType(HumanTaskDefinition.get(), false));
        tasks.put(s(name), definition);
        return tasks;
    }

    @Test
    void peersTakeDelegationsEventsAndReplyToTheirCaller() {
        // a delegation the boss waits for (a lone call), one it collects later (a call beside another), an event
        // sent to that peer, and the peer's reply to its caller before it finishes
        BObject quick = agent("quickAgent", new RuleModel("", "=quick answer"));
        RuleModel helperModel = new RuleModel(
                "The reply was sent", "=helper answer",
                "\"x\":1", "replyToCaller|{\"message\":\"got note\"}",
                "", "note|{}");
        // The helper's catch-all makes it wait for a note; the note {"x":1} makes it reply to its
        // caller, and the reply's confirmation lets it answer.
        BObject helper = agent("helperAgent", helperModel, "events", events("note", "request", td(ANYDATA)));
        // Order matters: the "Sent 'note'" message holds the correlation id, which begins with the
        // boss's id, so that key must come before "bossAgent-".
        RuleModel model = new RuleModel(
                "delegate", "quickAgent|{\"query\":\"q1\"}",
                "quick answer", "helperAgent|{\"query\":\"help me\"};;workflowId|{}",
                "Sent 'note'", "collect|{\"correlationId\":\"$CORR\"}",
                "bossAgent-", "helperAgent_event|{\"event\":\"note\",\"payload\":{\"x\":1}}",
                "still working", "sleep|{\"seconds\":1};;collect|{\"correlationId\":\"$CORR\"}",
                "got note", "collect|{\"correlationId\":\"$CORR\"}",
                "helper answer", "=boss answer");
        BObject boss = agent("bossAgent", model, "peers", new ArrayValueImpl(new Object[]{
                rec(PeerDecl.get(), "agent", quick), rec(PeerDecl.get(), "agent", helper, "description", "helps")},
                PeerDeclArrayTypes.arrayType));
        Object id = on(boss, "run", s("delegate"), null);
        assertEquals(s("boss answer"), result(boss, id));
        List<String> seen = model.seen;
        // The lone quickAgent call is waited for, so its answer is the next message.
        assertEquals(List.of("delegate", "quick answer"), seen.subList(0, 2));
        // The helper call beside workflowId is not waited for: its result is JSON carrying a
        // correlation id, followed by the boss's workflow id.
        String corr = ((BMap<?, ?>) JsonUtils.parse(seen.get(2))).get(s("correlationId")).toString();
        // A correlation id begins with the boss instance id and the peer name.
        assertTrue(corr.startsWith(id + ":helperAgent:"), corr);
        // The peer's event tool, its name plus "_event", reports the correlation id it sent to.
        assertTrue(seen.get(4).startsWith("Sent 'note' to " + corr), seen.toString());
        // Collects may report "still working" before these arrive, so only their presence is
        // checked.
        assertTrue(seen.contains("got note") && seen.contains("helper answer"), seen.toString());
        // The correlation id is also the helper's instance id, whose result is the helper's own
        // answer.
        assertEquals(s("helper answer"), result(helper, s(corr)));
        assertTrue(saw(helperModel, "{\"x\":1}") && saw(helperModel, "The reply was sent to the caller."),
                helperModel.seen.toString());
    }

    @Test
    void chatAnswersEachMessageUntilItsEventWaitsRunOut() throws InterruptedException {
        // an event with a response type makes a chat: the model's wait for it is refused, each message is a turn
        RuleModel model = new RuleModel("already open", "=answered", "hello", "chat|{}", "", "=re: $LAST");
        // One event wait allowed; chat has both a request and a response type.
        BObject agent = agent("chatAgent", model, "maxEventWaits", 1L,
                "events", events("chat", "request", td(STRING), "response", td(STRING)));
        // "hello" makes the model call the chat tool; the refusal contains "already open", which
        // the model answers with "answered".
        BString id = (BString) on(agent, "run", s("hello"), null);
        until(() -> saw(model, "already open"));
        // Each chat message is its own turn: the catch-all echoes it, and that answer is the
        // message's data result.
        BString token = (BString) on(agent, "sendData", id, s("chat"), s("second"));
        assertEquals(s("re: second"), on(agent, "waitForDataResult", id, token, td(STRING)));
        // The instance then fails for exceeding maxEventWaits of 1.
        Object failed = result(agent, id);
        assertEquals("InstanceFailedError", errorType(failed));
        assertTrue(message(failed).contains("maximum number of event waits"), message(failed));
    }
}
