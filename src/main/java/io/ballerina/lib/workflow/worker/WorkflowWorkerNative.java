/*
 * Owns the one Temporal worker and client the program uses, either an in-memory test environment
 * or a connection to a server, together with the registries that its dynamic workflow and dynamic
 * activity read. An init method builds the client and worker. start() registers BallerinaWorkflow
 * and BallerinaActivity and publishes client, taskQueue and defaultRetryOptions, and only after
 * that is the environment or factory started. stopSingletonWorker closes whatever was built and
 * clears the client. Handlers are looked up by type name at execution time, so WORKFLOWS and
 * ACTIVITIES may gain entries after the worker is running.
 */
package io.ballerina.lib.workflow.worker;

import io.ballerina.lib.workflow.ModuleUtils;
import io.ballerina.lib.workflow.context.WorkflowContextNative;
import io.ballerina.runtime.api.types.FunctionType;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BFunctionPointer;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.BalEnvironment;
import io.ballerina.runtime.internal.TypeChecker;
import io.temporal.activity.Activity;
import io.temporal.activity.DynamicActivity;
import io.temporal.client.WorkflowClient;
import io.temporal.client.WorkflowClientOptions;
import io.temporal.common.RetryOptions;
import io.temporal.common.converter.EncodedValues;
import io.temporal.failure.ApplicationFailure;
import io.temporal.serviceclient.WorkflowServiceStubs;
import io.temporal.serviceclient.WorkflowServiceStubsOptions;
import io.temporal.testing.TestEnvironmentOptions;
import io.temporal.testing.TestWorkflowEnvironment;
import io.temporal.worker.Worker;
import io.temporal.worker.WorkerFactory;
import io.temporal.worker.WorkerOptions;
import io.temporal.workflow.DynamicWorkflow;
import io.temporal.workflow.Workflow;
import io.grpc.netty.shaded.io.grpc.netty.GrpcSslContexts;
import io.grpc.netty.shaded.io.netty.handler.ssl.SslContextBuilder;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;

/**
 * The program's one Temporal worker: one dynamic workflow and one dynamic activity that dispatch by type name to
 * the registries below, which are filled lazily (process functions and activities when first used, agents when
 * run, the built-in human task here).
 */
public final class WorkflowWorkerNative {

    /** Workflow handlers by workflow type: input values in, JSON text (or a Java map) out. */
    public static final Map<String, Function<EncodedValues, Object>> WORKFLOWS = new ConcurrentHashMap<>();
    /** Activity functions by activity type; each is called with its arguments by parameter name. */
    public static final Map<String, BFunctionPointer> ACTIVITIES = new ConcurrentHashMap<>();
    /** Objects passed to activities that cannot travel as JSON, by the reference that travels instead. */
    public static final Map<String, Object> OBJECT_ARGS = new ConcurrentHashMap<>();
    /**
     * This key marks a one-entry JSON object as a reference into OBJECT_ARGS; argument() swaps
     * such an object back for the stored BObject.
     */
    public static final String OBJECT_REF = "$objectRef";

    /**
     * These fields are written by start() on the thread that runs init and read by client calls on
     * other threads. Because client is written last, a reader that sees a non-null client also
     * sees the taskQueue and retry options written before it.
     */
    public static volatile WorkflowClient client;
    public static volatile String taskQueue;
    public static volatile RetryOptions defaultRetryOptions;
    /**
     * These are held only so that stopSingletonWorker can close them; which of them are set
     * depends on the init method used.
     */
    private static WorkerFactory factory;
    private static WorkflowServiceStubs stubs;
    private static TestWorkflowEnvironment testEnvironment;

    static {
        // The human task type is registered when the class loads, so any started worker can run it
        // without a process registering it first.
        WORKFLOWS.put(WorkflowContextNative.HUMAN_TASK_TYPE, WorkflowContextNative::runHumanTaskWorkflow);
    }

    private WorkflowWorkerNative() {
    }

    public static Object initInMemoryWorker(BalEnvironment env) {
        try {
            // Time skipping is off, so timers and timeouts take real time, as they would on a
            // server.
            testEnvironment = TestWorkflowEnvironment.newInstance(
                    TestEnvironmentOptions.newBuilder().setUseTimeskipping(false).build());
            String queue = "ballerina-workflow";
            start(testEnvironment.getWorkflowClient(), testEnvironment.newWorker(queue), queue,
                    RetryOptions.newBuilder().setInitialInterval(Duration.ofSeconds(1)).setBackoffCoefficient(2.0)
                            .setMaximumAttempts(1).build());
            // Registration in start() must come before the environment starts, because a started
            // worker takes no new workflow or activity types.
            testEnvironment.start();
            return null;
        } catch (RuntimeException e) {
            // Stopping clears whatever part was already created, so a failed init leaves client
            // null and later calls get "not started".
            stopSingletonWorker();
            return ModuleUtils.error("failed to start the in-memory workflow runtime: " + e.getMessage());
        }
    }

    /**
     * Connects to the server at serverUrl and starts the worker on taskQueueName. Credentials are PEM text or the
     * path of a PEM file; an empty one is absent.
     */
    public static Object initSingletonWorker(BalEnvironment env, BString serverUrl, BString namespace,
                                             BString taskQueueName, long maxConcurrentWorkflows,
                                             long maxConcurrentActivities, BString apiKey, BString mtlsCert,
                                             BString mtlsKey, BString caCert, BMap<BString, Object> retryPolicy) {
        try {
            WorkflowServiceStubsOptions.Builder options = WorkflowServiceStubsOptions.newBuilder()
                    .setTarget(serverUrl.getValue());
            String key = apiKey.getValue();
            if (!key.isEmpty()) {
                // An API key is only sent over HTTPS, so supplying one also turns TLS on.
                options.addApiKey(() -> key).setEnableHttps(true);
            }
            // A custom SSL context is built when a client certificate or a CA is given. mtlsKey is
            // read only together with mtlsCert, and a CA alone gives custom server verification
            // with no client certificate.
            if (!mtlsCert.getValue().isEmpty() || !caCert.getValue().isEmpty()) {
                SslContextBuilder ssl = GrpcSslContexts.forClient();
                if (!mtlsCert.getValue().isEmpty()) {
                    ssl.keyManager(pem(mtlsCert), pem(mtlsKey));
                }
                if (!caCert.getValue().isEmpty()) {
                    ssl.trustManager(pem(caCert));
                }
                options.setSslContext(ssl.build());
            }
            // Connecting waits up to 10 seconds; a failure lands in the catch and becomes the
            // "failed to connect" error.
            stubs = WorkflowServiceStubs.newConnectedServiceStubs(options.build(), Duration.ofSeconds(10));
            WorkflowClient workflowClient = WorkflowClient.newInstance(stubs,
                    WorkflowClientOptions.newBuilder().setNamespace(namespace.getValue()).build());
            factory = WorkerFactory.newInstance(workflowClient);
            // The two limits bound how many workflow tasks and activity executions this worker
            // runs at once.
            Worker worker = factory.newWorker(taskQueueName.getValue(), WorkerOptions.newBuilder()
                    .setMaxConcurrentWorkflowTaskExecutionSize((int) maxConcurrentWorkflows)
                    .setMaxConcurrentActivityExecutionSize((int) maxConcurrentActivities).build());
            // For example, initialIntervalInSeconds 1, backoffCoefficient 2.0 and maximumAttempts
            // 3 give waits of 1 s and then 2 s before the second and third attempts.
            RetryOptions.Builder retry = RetryOptions.newBuilder()
                    .setInitialInterval(Duration.ofSeconds(longField(retryPolicy, "initialIntervalInSeconds")))
                    .setBackoffCoefficient(TypeChecker.anyToFloat(ModuleUtils.get(retryPolicy, "backoffCoefficient")))
                    .setMaximumAttempts((int) longField(retryPolicy, "maximumAttempts"));
            // When maximumIntervalInSeconds is absent, no maximum interval is set and Temporal's
            // default cap applies.
            if (ModuleUtils.get(retryPolicy, "maximumIntervalInSeconds") != null) {
                retry.setMaximumInterval(Duration.ofSeconds(longField(retryPolicy, "maximumIntervalInSeconds")));
            }
            start(workflowClient, worker, taskQueueName.getValue(), retry.build());
            // The factory starts only after start() has registered everything on the worker.
            factory.start();
            return null;
        } catch (Exception e) {
            stopSingletonWorker();
            return ModuleUtils.error("failed to connect to the workflow server at '" + serverUrl.getValue() + "': "
                    + e.getMessage());
        }
    }

    public static Object stopSingletonWorker() {
        try {
            // Each part is closed only if it was set. The finally block clears all four fields
            // even when a close throws, so the runtime always ends up unstarted, and calling this
            // with nothing started returns null.
            if (testEnvironment != null) {
                testEnvironment.close();
            }
            if (factory != null) {
                factory.shutdown();
                // The factory gets up to 10 seconds for in-flight tasks to finish before the
                // service stubs shut down.
                factory.awaitTermination(10, TimeUnit.SECONDS);
            }
            if (stubs != null) {
                stubs.shutdown();
            }
            return null;
        } catch (RuntimeException e) {
            return ModuleUtils.error("failed to stop the workflow runtime: " + e.getMessage());
        } finally {
            testEnvironment = null;
            factory = null;
            stubs = null;
            client = null;
        }
    }

    private static void start(WorkflowClient workflowClient, Worker worker, String queue, RetryOptions retry) {
        // One dynamic workflow class and one activity instance serve every type, dispatching
        // through the registries.
        worker.registerWorkflowImplementationTypes(BallerinaWorkflow.class);
        worker.registerActivitiesImplementations(new BallerinaActivity());
        defaultRetryOptions = retry;
        taskQueue = queue;
        // The client is published last, after the queue and the retry options it depends on.
        client = workflowClient;
    }

    private static InputStream pem(BString value) throws java.io.IOException {
        String text = value.getValue();
        // Text containing "-----BEGIN" is taken as PEM; anything else is a file path and is read
        // whole. A missing file throws IOException, which initSingletonWorker's catch reports.
        return new ByteArrayInputStream(text.contains("-----BEGIN") ? text.getBytes(StandardCharsets.UTF_8)
                : Files.readAllBytes(Path.of(text)));
    }

    private static long longField(BMap<BString, Object> map, String key) {
        // The field is converted to a long, for example initialIntervalInSeconds or
        // maximumAttempts from the retry record.
        return TypeChecker.anyToInt(ModuleUtils.get(map, key));
    }

    /**
     * Runs the handler registered for this workflow's type. An unknown type fails the workflow task, not the
     * workflow, so Temporal retries it until the program has registered the type again (e.g. after a restart).
     */
    public static class BallerinaWorkflow implements DynamicWorkflow {
        @Override
        public Object execute(EncodedValues args) {
            // The handler is chosen by the workflow type name recorded for this execution, so the
            // same class serves every registered type.
            String type = Workflow.getInfo().getWorkflowType();
            Function<EncodedValues, Object> handler = WORKFLOWS.get(type);
            if (handler == null) {
                throw new IllegalStateException("no workflow of type '" + type + "' is registered in this program");
            }
            return handler.apply(args);
        }
    }

    /**
     * Calls the activity function with the arguments of the JSON object it gets, by parameter name, each
     * converted to its parameter's type. Returns the JSON text of the result; an error fails the attempt.
     */
    public static class BallerinaActivity implements DynamicActivity {
        @Override
        public Object execute(EncodedValues args) {
            String type = Activity.getExecutionContext().getInfo().getActivityType();
            BFunctionPointer function = ACTIVITIES.get(type);
            if (function == null) {
                // The ApplicationFailure fails this activity attempt with type "error"; any retry
                // follows the activity's retry options.
                throw ApplicationFailure.newFailure("no activity of type '" + type + "' is registered", "error");
            }
            Object result;
            try {
                // The first argument is JSON text of an object keyed by parameter name. A name
                // missing from that object reads as null and is converted like any other value.
                Object named = ModuleUtils.fromJson(args.get(0, String.class), null);
                Parameter[] params = ((FunctionType) function.getType()).getParameters();
                Object[] values = new Object[params.length];
                for (int i = 0; i < params.length; i++) {
                    Object value = ((BMap<?, ?>) named).get(StringUtils.fromString(params[i].name));
                    values[i] = argument(value, params[i].type);
                    // A conversion error is thrown so that it takes the same path as an error the
                    // function raises.
                    if (values[i] instanceof BError) {
                        throw (BError) values[i];
                    }
                }
                // A returned error value and a thrown BError both end up in result and fail the
                // attempt the same way.
                result = function.call(values);
            } catch (BError e) {
                result = e;
            }
            if (result instanceof BError e) {
                throw ApplicationFailure.newFailure(e.getErrorMessage().getValue(), "error");
            }
            return ModuleUtils.toJson(result);
        }

        private static Object argument(Object value, Type type) {
            // Only a map with exactly one entry, OBJECT_REF mapped to a string, counts as a
            // reference: {"$objectRef":"k"} with a BObject stored under "k" passes that object.
            // Otherwise the map is converted normally.
            if (value instanceof BMap<?, ?> map && map.size() == 1
                    && map.get(StringUtils.fromString(OBJECT_REF)) instanceof BString ref) {
                Object object = OBJECT_ARGS.get(ref.getValue());
                if (object instanceof BObject) {
                    return object;
                }
            }
            return ModuleUtils.convert(value, type);
        }
    }
}
