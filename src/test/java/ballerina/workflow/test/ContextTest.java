/*
 * Runs process functions built in Java and drives the workflow:Context methods from inside them,
 * the way generated code calls them. Each test starts an instance and answers any review or human
 * tasks it opens by their task ids. It then reads the instance's result back through resultOf and
 * compares it with one expected JSON string. Static counters record how often activity bodies
 * really ran, so retries, approvals and rejections are checked beyond the returned values. The
 * module is started once before all tests, and the counters are never reset, so each counter
 * belongs to a single test.
 */
package ballerina.workflow.test;

import ballerina.workflow._1.functions_2;
import ballerina.workflow._1.identifiers.constants.AUDIENCE;
import ballerina.workflow._1.types.record_types.AutoRetry;
import ballerina.workflow._1.types.record_types.CallActivityOptions;
import ballerina.workflow._1.types.record_types.HumanTaskDefinition;
import ballerina.workflow._1.types.record_types.RetryBeforeReview;
import ballerina.workflow._1.types.record_types.ReviewTaskDefinition;

import io.ballerina.lib.workflow.worker.WorkflowWorkerNative;
import io.ballerina.runtime.api.utils.JsonUtils;
import io.ballerina.runtime.api.values.BArray;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.temporal.testing.WorkflowReplayer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import static ballerina.workflow.test.TestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

/**
 * The workflow:Context methods, called inside process functions the way generated code calls them.
 */
class ContextTest {

    @BeforeAll
    static void startModule() {
        // Starting the module must return null; anything else fails the whole class before a test
        // runs.
        assertNull(start());
    }

    /** A list of anydata; an error member is shown by its type name. */
    static ArrayValueImpl list(Object... values) {
        // Rewrites the varargs array in place: an error becomes its type name and a Java String a
        // Ballerina string, so a plain error shows as "error" and a rejection as
        // "ReviewRejectedError".
        for (int i = 0; i < values.length; i++) {
            values[i] = values[i] instanceof BError e ? s(errorType(e)) : values[i] instanceof String v ? s(v)
                    : values[i];
        }
        // An array size of -1 makes the list open-ended, so it holds any number of anydata
        // members.
        return new ArrayValueImpl(values, new BArrayType(ANYDATA, -1, false, 0));
    }

    /** The JSON text of the instance's result (a process stuck on a Java exception times out). */
    static String resultOf(BString id) {
        // Waits up to 30 seconds, so a process that never finishes fails the test here instead of
        // hanging it.
        Object result = functions_2.waitForResult(strand(), id, td(ANYDATA), seconds("30"));
        // An error becomes "Type: message" and any other value its JSON text, so each test checks
        // the whole outcome with one string comparison.
        return result instanceof BError e ? errorType(e) + ": " + message(e) : JsonUtils.toJsonString(result);
    }

    /**
     * Starts the process with no input and returns the instance id that resultOf and the task ids
     * are built from.
     */
    static BString run(FPValue process) {
        return (BString) functions_2.run(strand(), process, null);
    }

    static BMap<BString, Object> options(String policy, BMap<BString, Object> value) {
        // With no policy the options record keeps all its defaults; otherwise only the named
        // field, retryPolicy or approvalPolicy, is set.
        return policy == null ? rec(CallActivityOptions.get()) : rec(CallActivityOptions.get(), policy, value);
    }

    static long millis(Object utc) {
        BArray time = (BArray) utc;
        // A [seconds, decimal fraction] pair becomes milliseconds, truncating the rest: [12,
        // 0.3456] gives 12000 + 345 = 12345.
        return (Long) time.get(0) * 1000 + ((DecimalValue) time.get(1)).decimalValue().movePointRight(3).longValue();
    }

    // ---- callActivity

    static final AtomicInteger FAILED_CALLS = new AtomicInteger();
    // function ctxAdd(int a, int b) returns int
    static final FPValue ADD = fn("ctxAdd", INT, a -> (Long) a[1] + (Long) a[2], "a", INT, "b", INT);
    // function ctxBroken() returns error
    static final FPValue BROKEN = fn("ctxBroken", ANYDATA, a -> {
        // Counts every run of the body, so the test can show that a failing activity with default
        // options ran once.
        FAILED_CALLS.incrementAndGet();
        // Fails by returning an error value rather than throwing, since a thrown Java exception
        // leaves the process stuck until resultOf times out.
        return new ErrorValue(s("broken"));
    });

    /**
     * Default options carry no retry policy: the sum comes back as 5, the failure reaches the
     * process as an error with message "broken", and the counter shows one attempt.
     */
    @Test
    void callActivityRunsTheActivityWithItsArgumentsOnceWithNoRetry() {
        FPValue process = fn("ctxActivities", ANYDATA, a -> {
            // Activity arguments go by parameter name in a map, not by position.
            Object sum = call(a, a[1], "callActivity", ADD, map("a", 2L, "b", 3L), td(INT), null, options(null, null));
            Object broken = call(a, a[1], "callActivity", BROKEN, map(), td(ANYDATA), null, options(null, null));
            // message turns the error into its text, so the list shows "broken" instead of the
            // type name list would give.
            return list(sum, message(broken));
        }, "ctx", CONTEXT);
        assertEquals("[5,\"broken\"]", resultOf(run(process)));
        assertEquals(1, FAILED_CALLS.get());
    }

    /**
     * ctxFlaky's attempts: the first two get an error, the third and later get 7.
     */
    static final AtomicInteger FLAKY_CALLS = new AtomicInteger();
    static final AtomicInteger HOPELESS_CALLS = new AtomicInteger();

    /**
     * maxRetries counts retries after the first attempt: ctxFlaky succeeds on its third attempt
     * within 3 retries, while ctxHopeless gets one retry, so 2 attempts, and its error reaches the
     * process.
     */
    @Test
    void autoRetryRetriesUpToMaxRetries() {
        // function ctxFlaky() returns int|error: fails twice, then 7
        FPValue flaky = fn("ctxFlaky", ANYDATA, a -> FLAKY_CALLS.incrementAndGet() < 3 ? new ErrorValue(s("not yet"))
                : (Object) 7L);
        FPValue hopeless = fn("ctxHopeless", ANYDATA, a -> {
            HOPELESS_CALLS.incrementAndGet();
            return new ErrorValue(s("never"));
        });
        // Both calls run in order in one process, each with its own policy and 0.1 seconds between
        // attempts.
        FPValue process = fn("ctxRetries", ANYDATA, a -> list(
                call(a, a[1], "callActivity", flaky, map(), td(INT), null, options("retryPolicy",
                        rec(AutoRetry.get(), "maxRetries", 3L, "retryDelay", new DecimalValue("0.1")))),
                call(a, a[1], "callActivity", hopeless, map(), td(INT), null, options("retryPolicy",
                        rec(AutoRetry.get(), "maxRetries", 1L, "retryDelay", new DecimalValue("0.1"))))),
                "ctx", CONTEXT);
        assertEquals("[7,\"error\"]", resultOf(run(process)));
        // Three attempts show that retrying stops at the first success, before the last allowed
        // retry.
        assertEquals(3, FLAKY_CALLS.get());
        assertEquals(2, HOPELESS_CALLS.get());
    }

    /**
     * Shared by both reviewed calls below, counting every attempt of the always-failing activity.
     */
    static final AtomicInteger REVIEWED_CALLS = new AtomicInteger();

    /**
     * When its retries run out, a call opens a review: "retry" runs another round of attempts,
     * "proceed-with-input" makes the given value the call's result, and "reject" makes it return
     * ReviewRejectedError.
     */
    @Test
    void retryBeforeReviewAsksAReviewerToRetryProceedOrReject() {
        FPValue failing = fn("ctxReviewed", ANYDATA, a -> {
            REVIEWED_CALLS.incrementAndGet();
            return new ErrorValue(s("down"));
        });
        // One retry, then a review for the ops role; the same record serves both calls.
        BMap<BString, Object> policy = rec(RetryBeforeReview.get(), "maxRetries", 1L, "retryDelay",
                new DecimalValue("0.1"), "userRoles", "ops");
        FPValue process = fn("ctxReviews", ANYDATA, a -> {
            Object proceeded = call(a, a[1], "callActivity", failing, map(), td(INT), null,
                    options("retryPolicy", policy));
            Object rejected = call(a, a[1], "callActivity", failing, map(), td(INT), null,
                    options("retryPolicy", policy));
            // The rejection's detail carries the policy that raised it and the reviewer's
            // feedback.
            return list(proceeded, rejected, detail(rejected, "trigger"), detail(rejected, "feedback"));
        }, "ctx", CONTEXT);
        BString id = run(process);
        // Review task ids are the instance id, the activity name with "-retry", and a number that
        // keeps counting across both calls, so the three reviews are 1, 2 and 3.
        String task = id.getValue() + ":ctxReviewed-retry:";
        // Review 1 belongs to the first call and asks for another round of attempts.
        assertNull(complete(task + 1, map("action", "retry"), strs("ops"), null));
        // Review 2 follows that failed round and ends the first call with 99 as its result.
        assertNull(complete(task + 2, map("action", "proceed-with-input", "value", 99L), strs("ops"), null));
        // Review 3 is the second call's only review; rejecting it with feedback "stop" makes that
        // call return the rejection error.
        assertNull(complete(task + 3, map("action", "reject", "feedback", "stop"), strs("ops"), null));
        assertEquals("[99,\"ReviewRejectedError\",\"retry\",\"stop\"]", resultOf(id));
        // Six attempts: two before each of the three reviews, as maxRetries 1 allows one retry
        // after the first attempt.
        assertEquals(6, REVIEWED_CALLS.get());
    }

    static final AtomicInteger GREET_CALLS = new AtomicInteger();
    // function ctxGreet(string name) returns string
    static final FPValue GREET = fn("ctxGreet", STRING, a -> {
        GREET_CALLS.incrementAndGet();
        return s("Hello, " + a[1]);
    }, "name", STRING);

    /**
     * An approval policy reviews each call first: approve runs it with its arguments,
     * proceed-with-input runs it with the reviewer's arguments, and reject returns
     * ReviewRejectedError without running it.
     */
    @Test
    void approvalPolicyReviewsTheCallBeforeTheActivityRuns() {
        // No roles; the completions below pass none either, only the reviewer "rev".
        BMap<BString, Object> approval = rec(ReviewTaskDefinition.get(), "userRoles", null);
        FPValue process = fn("ctxApprovals", ANYDATA, a -> {
            Object[] results = new Object[3];
            // Three identical calls for "Ann", each with its own review, numbered 1 to 3.
            for (int i = 0; i < 3; i++) {
                results[i] = call(a, a[1], "callActivity", GREET, map("name", "Ann"), td(STRING), null,
                        options("approvalPolicy", approval));
            }
            return list(results[0], results[1], results[2], detail(results[2], "trigger"));
        }, "ctx", CONTEXT);
        BString id = run(process);
        String task = id.getValue() + ":ctxGreet-approval:";
        assertNull(complete(task + 1, map("action", "approve"), null, "rev"));
        // The value is a new argument map, so the second call greets Bob; in a retry review the
        // value became the result instead.
        assertNull(complete(task + 2, map("action", "proceed-with-input", "value", map("name", "Bob")), null, "rev"));
        assertNull(complete(task + 3, map("action", "reject"), null, "rev"));
        assertEquals("[\"Hello, Ann\",\"Hello, Bob\",\"ReviewRejectedError\",\"approval\"]", resultOf(id));
        // Two runs show the rejected third call never reached the activity.
        assertEquals(2, GREET_CALLS.get());
    }

    // ---- sleep, clock and run info

    @Test
    void sleepWaitsDurably() {
        FPValue process = fn("ctxSleep", ANYDATA, a -> {
            // Both readings come from the context clock, so their difference is workflow time.
            long before = millis(call(a, a[1], "currentTime"));
            // sleep returns null once the 0.3 seconds have passed.
            Object slept = call(a, a[1], "sleep", seconds("0.3"), null);
            return list(slept, millis(call(a, a[1], "currentTime")) - before);
        }, "ctx", CONTEXT);
        long start = System.nanoTime();
        // Parsing the JSON text back gives a list whose whole numbers are Long values.
        BArray result = (BArray) JsonUtils.parse(resultOf(run(process)));
        assertNull(result.get(0));
        // The workflow clock moved by at least the 300 milliseconds slept.
        assertTrue((Long) result.get(1) >= 300, result.toString());
        // The test also waited at least that long in real time.
        assertTrue(System.nanoTime() - start >= 300_000_000L);
    }

    /**
     * Thread-safe record of what isReplaying returned on each run of the body, kept across the
     * first run and the replay.
     */
    static final List<Boolean> REPLAYING = new CopyOnWriteArrayList<>();

    @Test
    void contextTellsTimeIdTypeAndReplaying() throws Exception {
        FPValue process = fn("ctxInfo", ANYDATA, a -> {
            REPLAYING.add((Boolean) call(a, a[1], "isReplaying"));
            return list(millis(call(a, a[1], "currentTime")), call(a, a[1], "getWorkflowId"),
                    call(a, a[1], "getWorkflowType"));
        }, "ctx", CONTEXT);
        long before = System.currentTimeMillis();
        // Fixed id "ctx-info" with no input; FAIL and ALLOW_DUPLICATE are the policies for an id
        // that is running or closed.
        functions_2.runWithId(strand(), process, s("ctx-info"), null, s("FAIL"), s("ALLOW_DUPLICATE"));
        BArray result = (BArray) JsonUtils.parse(resultOf(s("ctx-info")));
        long time = (Long) result.get(0);
        // The workflow time must lie between one second before the start and now.
        assertTrue(time >= before - 1000 && time <= System.currentTimeMillis(), result.toString());
        assertEquals(s("ctx-info"), result.get(1));
        // The workflow type is the process function's name.
        assertEquals(s("ctxInfo"), result.get(2));
        // a replay of the history runs the process again, replaying
        WorkflowReplayer.replayWorkflowExecution(WorkflowWorkerNative.client.fetchHistory("ctx-info"),
                WorkflowWorkerNative.BallerinaWorkflow.class);
        // The first run saw false; replaying the fetched history ran the body again, which saw
        // true.
        assertEquals(List.of(false, true), REPLAYING);
    }

    // ---- await

    @Test
    void awaitWaitsForMinCountFuturesOrTheTimeout() {
        // Four awaits on int events: a and b with count 2 wait for both; a and c with count 2 fail
        // after 0.3 seconds as c never comes; a and c with count 1 return a's value at once; b
        // alone is typed int.
        FPValue process = fn("ctxAwait", ANYDATA, a -> list(
                call(a, a[1], "await", futures(a[2], "a", "b"), 2L, null, td(ANYDATA)),
                call(a, a[1], "await", futures(a[2], "a", "c"), 2L, seconds("0.3"), td(ANYDATA)),
                call(a, a[1], "await", futures(a[2], "a", "c"), 1L, null, td(ANYDATA)),
                call(a, a[1], "await", futures(a[2], "b"), 1L, null, td(INT))),
                "ctx", CONTEXT, "events", events("CtxEvents", "a", INT, "b", INT, "c", INT));
        BString id = run(process);
        // b is sent before a, yet the first await gives 7 before 8, in the order its futures were
        // named.
        assertNull(functions_2.sendData(strand(), process, id, s("b"), 8L));
        assertNull(functions_2.sendData(strand(), process, id, s("a"), 7L));
        // The anydata await with count 1 gives a one-element list [7], while the int-typed await
        // of b gives a bare 8.
        assertEquals("[[7,8],\"error\",[7],8]", resultOf(id));
    }

    // ---- awaitHumanTask, the audit records

    @Test
    void awaitHumanTaskReturnsTheResultOrTimedOutRejectedFailed() {
        // No roles; shared by the sign and veto tasks.
        BMap<BString, Object> open = rec(HumanTaskDefinition.get(), "userRoles", null);
        FPValue process = fn("ctxTasks", ANYDATA, a -> {
            // The task id completed below is the instance id, ":" and "sign".
            Object signed = call(a, a[1], "awaitHumanTask", s("sign"), map("doc", "a"), td(STRING), s("sign"), open);
            // Never completed, so after 0.3 seconds it returns HumanTaskTimeoutError, whose
            // timedOutAfter detail is the ISO-8601 duration "PT0.3S".
            Object late = call(a, a[1], "awaitHumanTask", s("late"), map(), td(ANYDATA), s("late"),
                    rec(HumanTaskDefinition.get(), "userRoles", null, "timeout", seconds("0.3")));
            // Completed with a reject action, so it returns HumanTaskRejectedError carrying the
            // given reason.
            Object vetoed = call(a, a[1], "awaitHumanTask", s("veto"), map(), td(ANYDATA), s("veto"), open);
            // A string where the declared map-of-int input type needs an int makes it return
            // HumanTaskFailedError, with no completion from the test.
            Object misfit = call(a, a[1], "awaitHumanTask", s("typed"), map("amount", "x"), td(ANYDATA), s("typed"),
                    rec(HumanTaskDefinition.get(), "userRoles", null, "taskInputType", td(new BMapType(INT, false))));
            return list(signed, late, detail(late, "timedOutAfter"), vetoed, detail(vetoed, "reason"), misfit);
        }, "ctx", CONTEXT);
        BString id = run(process);
        // A plain string completion becomes the task's result unchanged.
        assertNull(complete(id.getValue() + ":sign", "signed", null, "ann"));
        assertNull(complete(id.getValue() + ":veto", map("action", "reject", "reason", "no"), null, "ann"));
        assertEquals("[\"signed\",\"HumanTaskTimeoutError\",\"PT0.3S\",\"HumanTaskRejectedError\",\"no\","
                + "\"HumanTaskFailedError\"]", resultOf(id));
    }

    @Test
    void lastCompletionAndReviewDecisionRecordTheHumanDecisions() {
        // Before any human decision both audit calls return null.
        FPValue process = fn("ctxAudit", ANYDATA, a -> {
            Object none = list(call(a, a[1], "lastHumanTaskCompletion", (Object) null),
                    call(a, a[1], "lastReviewDecision", (Object) null));
            // A human task for the user ann, then a reviewed ADD call, so both kinds of record
            // exist when they are read.
            call(a, a[1], "awaitHumanTask", s("check"), map(), td(ANYDATA), s("check"),
                    rec(HumanTaskDefinition.get(), "users", strs("ann")));
            call(a, a[1], "callActivity", ADD, map("a", 1L, "b", 2L), td(INT), null,
                    options("approvalPolicy", rec(ReviewTaskDefinition.get(), "userRoles", strs("ops"))));
            // Still the "check" task after the review: review decisions are kept apart from
            // human-task completions.
            BMap<?, ?> done = (BMap<?, ?>) call(a, a[1], "lastHumanTaskCompletion", (Object) null);
            BMap<?, ?> review = (BMap<?, ?>) call(a, a[1], "lastReviewDecision", (Object) null);
            // Asking for "other", a task that never ran, gives null.
            return list(none, done.get(s("taskName")), done.get(s("completedBy")), done.get(s("identitySource")),
                    done.get(s("completedAs")), call(a, a[1], "lastHumanTaskCompletion", s("other")),
                    review.get(s("taskName")), review.get(s("action")), review.get(s("feedback")),
                    review.get(s("decidedBy")));
        }, "ctx", CONTEXT);
        BString id = run(process);
        assertNull(complete(id.getValue() + ":check", "ok", null, "ann"));
        // Completed by olga under the ops role; the review id uses the activity name, "-approval"
        // and number 1.
        assertNull(complete(id.getValue() + ":ctxAdd-approval:1", map("action", "approve", "feedback", "fine"),
                strs("ops"), "olga"));
        assertEquals("[[null,null],\"check\",\"ann\",\"userId\",\"" + AUDIENCE.value + "\",null,"
                + "\"ctxAdd-approval\",\"approve\",\"fine\",\"olga\"]", resultOf(id));
    }

    // ---- child workflows

    @Test
    void childWorkflowsRunAndTakeData() {
        // function ctxChild(workflow:Context ctx, int n, record {future<string> go;} events) returns string
        FPValue child = fn("ctxChild", ANYDATA, a -> s(a[2] + ":"
                + call(a, a[1], "await", futures(a[3], "go"), 1L, null, td(STRING))),
                "ctx", CONTEXT, "n", INT, "events", events("CtxChildEvents", "go", STRING));
        // Adds one to its int argument; called through callWorkflow with 41.
        FPValue plusOne = fn("ctxPlusOne", INT, a -> (Long) a[2] + 1, "ctx", CONTEXT, "n", INT);
        // A child that ends with an error, whose message reaches the parent.
        FPValue broken = fn("ctxChildFails", ANYDATA, a -> new ErrorValue(s("child broke")), "ctx", CONTEXT);
        FPValue parent = fn("ctxParent", ANYDATA, a -> {
            // Starts the child with n = 5; it then waits for "go", so it cannot finish before the
            // parent sends it.
            BString id = (BString) call(a, a[1], "runChildWorkflow", child, 5L, null);
            // Read while the child still waits, giving WorkflowInProgressError.
            Object early = call(a, a[1], "getChildWorkflowResult", id, td(STRING));
            // Sending data to the child returns null.
            Object sent = call(a, a[1], "sendDataToChildWorkflow", id, s("go"), s("now"));
            // A child's id is the parent's workflow id followed by ":".
            return list(id.getValue().startsWith(call(a, a[1], "getWorkflowId") + ":"), early, sent,
                    call(a, a[1], "waitForChildWorkflow", id, td(STRING)),
                    call(a, a[1], "getChildWorkflowResult", id, td(STRING)),
                    call(a, a[1], "callWorkflow", plusOne, 41L, td(INT), null),
                    message(call(a, a[1], "callWorkflow", broken, null, td(ANYDATA), null)),
                    call(a, a[1], "waitForChildWorkflow", s("nobody"), td(ANYDATA)),
                    call(a, a[1], "sendDataToChildWorkflow", s("nobody"), s("go"), s("x")));
        }, "ctx", CONTEXT);
        String result = resultOf(run(parent));
        // Checked by prefix and suffix, since the broken child's message in between may hold more
        // than "child broke"; the suffix shows an unknown child gives a plain error when awaited
        // and InstanceNotFoundError when sent data.
        assertTrue(result.startsWith("[true,\"WorkflowInProgressError\",null,\"5:now\",\"5:now\",42,"), result);
        assertTrue(result.endsWith("child broke\",\"error\",\"InstanceNotFoundError\"]"), result);
    }
}
