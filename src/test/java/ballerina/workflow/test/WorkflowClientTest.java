/*
 * Exercises the module's client functions end to end: each test starts instances of small process
 * function values built with fn, sends event data, and reads results, statuses and errors,
 * matching errors by type name and detail. ADD returns at once, WAIT blocks until its event go is
 * completed through sendData, FAIL always fails, and TASKS waits on two human tasks. All tests
 * share the module started once in startModule, together with its instances, so a test that picks
 * a fixed id uses one that no other test uses.
 */
package ballerina.workflow.test;

import ballerina.workflow._1.functions_2;
import ballerina.workflow._1.identifiers.constants.ADMINISTRATOR;
import ballerina.workflow._1.identifiers.constants.AUDIENCE;
import ballerina.workflow._1.types.record_types.HumanTaskDefinition;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static ballerina.workflow.test.TestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

/**
 * The client functions of the module (functions_2) as a program calls them: run, runWithId, sendData, getResult,
 * waitForResult, getWorkflowResult, getStatus, completeHumanTask.
 */
class WorkflowClientTest {

    // function wcAdd(workflow:Context ctx, int n) returns int => n + 1
    static final FPValue ADD = fn("wcAdd", INT, a -> (Long) a[2] + 1, "ctx", CONTEXT, "n", INT);
    // function wcWait(workflow:Context ctx, int n, record {future<string> go;} events) returns string|error:
    // the input and the data sent to event "go"
    static final FPValue WAIT = fn("wcWait", ANYDATA, a -> {
        // a holds the strand, the Context, n and the events record, in that order; await gets only
        // the future of go.
        Object go = call(a, a[1], "await", futures(a[3], "go"), 1L, null, td(STRING));
        // An error from await is returned so that the instance fails. Otherwise the result joins n
        // and the data: n = 6 with data "now" gives "6:now".
        return go instanceof BError ? go : s(a[2] + ":" + go);
    }, "ctx", CONTEXT, "n", INT, "events", events("WcEvents", "go", STRING));
    // function wcFail(workflow:Context ctx) returns error => error("boom")
    static final FPValue FAIL = fn("wcFail", ANYDATA, a -> new ErrorValue(s("boom")), "ctx", CONTEXT);

    @BeforeAll
    static void startModule() {
        // start() returns null when module init and start succeed; any other result fails every
        // test in the class.
        assertNull(start());
    }

    static BString run(FPValue process, Object input) {
        // The result is cast to BString, so a run that returns an error throws ClassCastException
        // here.
        return (BString) functions_2.run(strand(), process, input);
    }

    static Object runWithId(FPValue process, String id, Object input, String ifRunning, String ifClosed) {
        return functions_2.runWithId(strand(), process, s(id), input, s(ifRunning), s(ifClosed));
    }

    static Object send(BString id, String event, String data) {
        // Every send names WAIT as the process, so this helper is used only with WAIT instances.
        return functions_2.sendData(strand(), WAIT, id, s(event), s(data));
    }

    static Object waitFor(BString id, Type type) {
        return functions_2.waitForResult(strand(), id, td(type), seconds("30"));
    }

    @Test
    void runStartsAnInstanceWithItsInputConvertedToTheProcessParameter() {
        // 41 + 1 gives the 42 checked below, and a second run must get a different id.
        BString id = run(ADD, 41L);
        assertTrue(id.getValue().startsWith("wcAdd-"), id.getValue());
        assertNotEquals(id, run(ADD, 1L));
        assertEquals(42L, waitFor(id, INT));
        // an input that does not fit the parameter fails the instance
        assertEquals("InstanceFailedError", errorType(waitFor(run(ADD, s("x")), INT)));
    }

    @Test
    void runWithIdKeepsTheIdAndAppliesTheRunningAndClosedPolicies() {
        BString id = s("wc-policy");
        // The policies are the defaults from $runWithId_ifRunning and $runWithId_ifClosed, each
        // given the arguments that come before it.
        Object ifRunning = functions_2.$runWithId_ifRunning(strand(), WAIT, id, 1L);
        Object ifClosed = functions_2.$runWithId_ifClosed(strand(), WAIT, id, 1L, ifRunning);
        assertEquals(id, functions_2.runWithId(strand(), WAIT, id, 1L, ifRunning, ifClosed));
        // The instance with input 1 is still waiting for go, so FAIL gives
        // InstanceAlreadyExistsError with status RUNNING, and USE_EXISTING returns the same id
        // without a new run.
        Object running = runWithId(WAIT, "wc-policy", 2L, "FAIL", "ALLOW_DUPLICATE");
        assertEquals("InstanceAlreadyExistsError", errorType(running));
        assertEquals(s("RUNNING"), detail(running, "status"));
        assertEquals(id, runWithId(WAIT, "wc-policy", 3L, "USE_EXISTING", "ALLOW_DUPLICATE"));
        assertNull(send(id, "go", "a"));
        // The result 1:a shows that the first instance received the data, not a run with input 3.
        assertEquals(s("1:a"), waitFor(id, STRING));
        // closed after completing
        Object rejected = runWithId(WAIT, "wc-policy", 4L, "FAIL", "REJECT_DUPLICATE");
        assertEquals(s("COMPLETED"), detail(rejected, "status"));
        assertEquals("InstanceAlreadyExistsError",
                errorType(runWithId(WAIT, "wc-policy", 4L, "FAIL", "ALLOW_DUPLICATE_FAILED_ONLY")));
        assertEquals(id, runWithId(WAIT, "wc-policy", 5L, "FAIL", "ALLOW_DUPLICATE"));
        assertNull(send(id, "go", "b"));
        assertEquals(s("5:b"), waitFor(id, STRING));
        // closed after failing
        assertEquals(s("wc-failed"), runWithId(FAIL, "wc-failed", null, "FAIL", "REJECT_DUPLICATE"));
        assertInstanceOf(BError.class, waitFor(s("wc-failed"), ANYDATA));
        assertEquals(s("wc-failed"), runWithId(FAIL, "wc-failed", null, "FAIL", "ALLOW_DUPLICATE_FAILED_ONLY"));
    }

    @Test
    void sendDataCompletesTheEventOfThatName() {
        BString id = run(WAIT, 6L);
        // An unknown event name gives an error and leaves the instance waiting, so the next send
        // still succeeds.
        assertTrue(message(send(id, "nope", "x")).contains("no event named 'nope'"));
        assertNull(send(id, "go", "now"));
        assertEquals(s("6:now"), waitFor(id, STRING));
        assertEquals("InstanceNotFoundError", errorType(send(s("wc-nobody"), "go", "x")));
    }

    @Test
    void getResultTellsInProgressCompletedFailedAndNotFound() {
        BString id = run(WAIT, 7L);
        // Before go is sent, getResult returns WorkflowInProgressError instead of waiting.
        Object inProgress = functions_2.getResult(strand(), id, td(STRING));
        assertEquals("WorkflowInProgressError", errorType(inProgress));
        assertNull(send(id, "go", "now"));
        // The value is ignored; the call only makes sure the instance has finished before
        // getResult runs.
        waitFor(id, STRING);
        assertEquals(s("7:now"), functions_2.getResult(strand(), id, functions_2.$getResult_T(strand(), id)));
        BString failed = run(FAIL, null);
        waitFor(failed, ANYDATA);
        Object error = functions_2.getResult(strand(), failed, td(STRING));
        assertEquals("InstanceFailedError", errorType(error));
        assertEquals(s("FAILED"), detail(error, "status"));
        assertTrue(message(error).contains("boom"), message(error));
        Object notFound = functions_2.getResult(strand(), s("wc-nobody"), td(STRING));
        assertEquals("InstanceNotFoundError", errorType(notFound));
        // The instanceId detail echoes the id that was asked for.
        assertEquals(s("wc-nobody"), detail(notFound, "instanceId"));
    }

    @Test
    void waitForResultWaitsNoLongerThanTheTimeout() {
        BString id = run(WAIT, 8L);
        long start = System.nanoTime();
        // With a 0.3 s timeout, the call returns the in-progress error no sooner than 300_000_000
        // ns.
        Object early = functions_2.waitForResult(strand(), id, td(STRING), seconds("0.3"));
        assertEquals("WorkflowInProgressError", errorType(early));
        assertTrue(System.nanoTime() - start >= 300_000_000L);
        assertNull(send(id, "go", "now"));
        assertEquals(s("8:now"), functions_2.waitForResult(strand(), id, td(STRING),
                functions_2.$waitForResult_timeout(strand(), id, td(STRING))));
        // a result that does not fit T
        assertInstanceOf(BError.class, waitFor(id, INT));
    }

    @Test
    void getWorkflowResultWaitsForTheResultAsAnydata() {
        BString id = run(WAIT, 9L);
        // With a limit of 1 and go not yet sent, the call gives an error.
        assertInstanceOf(BError.class, functions_2.getWorkflowResult(strand(), id, 1L));
        assertNull(send(id, "go", "now"));
        assertEquals(s("9:now"), functions_2.getWorkflowResult(strand(), id,
                functions_2.$getWorkflowResult_timeoutSeconds(strand(), id)));
    }

    @Test
    void getStatusFollowsTheInstance() {
        BString id = run(WAIT, 10L);
        assertEquals(s("RUNNING"), functions_2.getStatus(strand(), id));
        assertNull(send(id, "go", "now"));
        waitFor(id, STRING);
        assertEquals(s("COMPLETED"), functions_2.getStatus(strand(), id));
        BString failed = run(FAIL, null);
        waitFor(failed, ANYDATA);
        assertEquals(s("FAILED"), functions_2.getStatus(strand(), failed));
        assertEquals("InstanceNotFoundError", errorType(functions_2.getStatus(strand(), s("wc-nobody"))));
    }

    // function wcTasks(workflow:Context ctx) returns string|error: two tasks for ann, managers or admins (not
    // mallory); each result with how its completion was recorded
    static final FPValue TASKS = fn("wcTasks", ANYDATA, a -> {
        // userRoles is a single string, which rec turns into a BString; the other three entries
        // are string arrays.
        BMap<BString, Object> definition = rec(HumanTaskDefinition.get(), "users", strs("ann"), "userRoles",
                "manager", "excludedUsers", strs("mallory"), "administratorRoles", strs("admin"));
        StringBuilder out = new StringBuilder();
        for (String step : new String[]{"t1", "t2"}) {
            // Each step waits for task approve under its own step id, which gives task ids such as
            // the instance id followed by ":t1".
            Object result = call(a, a[1], "awaitHumanTask", s("approve"), map(), td(STRING), s(step), definition);
            // Read right after each task returns, so it describes that task's completion.
            BMap<?, ?> completion = (BMap<?, ?>) call(a, a[1], "lastHumanTaskCompletion", s("approve"));
            out.append(result).append(' ').append(completion.get(s("completedAs"))).append(' ')
                    .append(completion.get(s("identitySource"))).append(';');
        }
        return s(out.toString());
    }, "ctx", CONTEXT);

    @Test
    void completeHumanTaskAcceptsTheAudienceAndAdministratorsOnly() {
        BString id = run(TASKS, null);
        String task = id.getValue() + ":t1";
        // eve holds only staff and is outside the audience, mallory holds manager but is excluded,
        // and 42 does not fit the string typedesc; each of these is refused.
        assertInstanceOf(BError.class, complete(task, "ok", strs("staff"), "eve"));
        assertInstanceOf(BError.class, complete(task, "ok", strs("manager"), "mallory"));
        assertInstanceOf(BError.class, complete(task, 42L, strs("manager"), null));
        // A manager with no user id is accepted. After that, a second completion of t1 is refused,
        // even from ann.
        assertNull(complete(task, "yes", strs("manager"), null));
        assertInstanceOf(BError.class, complete(task, "again", null, "ann"));
        // t2 exists only after the workflow has received t1's result, which is why complete()
        // retries. The admin role lets root complete it as an administrator.
        assertNull(complete(id.getValue() + ":t2", "fine", strs("admin"), "root"));
        assertEquals(s("yes " + AUDIENCE.value + " callerRoles;fine " + ADMINISTRATOR.value + " callerRoles;"),
                waitFor(id, STRING));
        // Called directly rather than through complete(), which would retry an
        // InstanceNotFoundError for about 10 s. callerRoles is the default from
        // $completeHumanTask_callerRoles.
        assertEquals("InstanceNotFoundError", errorType(functions_2.completeHumanTask(strand(), s("wc-no-task"),
                s("x"), functions_2.$completeHumanTask_callerRoles(strand(), s("wc-no-task"), s("x")), null)));
    }
}
