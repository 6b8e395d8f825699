/*
 * Tests how the module starts up: configurables are checked before the runtime starts, module init
 * starts the runtime once, a graceful shutdown stops it, and Config.toml is read in separate JVMs.
 * The tests run in order and share the module's static state, so test 1 must run before anything
 * starts the runtime, test 2 starts it in memory and test 3 stops it. ORDER calls GREET as an
 * activity and then waits for its approval event; runOrder drives it through run, sendData and
 * waitForResult to RESULT. Test 4 launches Program in child JVMs against a Temporal test server on
 * a loopback port.
 */
package ballerina.workflow.test;

import static ballerina.workflow.test.TestSupport.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ballerina.workflow._1.$_init;
import ballerina.workflow._1.functions_2;
import ballerina.workflow._1.module;
import ballerina.workflow._1.identifiers.global_vars.activityRetryBackoffCoefficient;
import ballerina.workflow._1.identifiers.global_vars.activityRetryInitialInterval;
import ballerina.workflow._1.identifiers.global_vars.activityRetryMaximumAttempts;
import ballerina.workflow._1.identifiers.global_vars.activityRetryMaximumInterval;
import ballerina.workflow._1.identifiers.global_vars.authApiKey;
import ballerina.workflow._1.identifiers.global_vars.authMtlsCert;
import ballerina.workflow._1.identifiers.global_vars.authMtlsKey;
import ballerina.workflow._1.identifiers.global_vars.maxConcurrentActivities;
import ballerina.workflow._1.identifiers.global_vars.maxConcurrentWorkflows;
import ballerina.workflow._1.identifiers.global_vars.mode;
import ballerina.workflow._1.identifiers.global_vars.url;
import ballerina.workflow._1.types.record_types.CallActivityOptions;

import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.grpc.Server;
import io.grpc.netty.shaded.io.grpc.netty.NettyServerBuilder;
import io.temporal.internal.testservice.GRPCServerHelper;
import io.temporal.internal.testservice.TestServicesStarter;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.io.TempDir;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

/**
 * Configure, start at module init (once), stop on graceful shutdown. The start-up checks run before the
 * module starts (the order below); Config.toml reading runs in JVMs of its own, as a program's launch would.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ConfigAndLifecycleTest {

    /**
     * GREET returns "Hello, " followed by its name argument, which produces the first half of
     * RESULT.
     */
    static final FPValue GREET = fn("greet", STRING, a -> s("Hello, " + a[1]), "name", STRING);

    /** function order(workflow:Context ctx, string name, record {| future&lt;string&gt; approval; |} events) */
    static final FPValue ORDER = fn("order", ANYDATA, a -> {
        // The activity gets its arguments as a map keyed by parameter name, which is how
        // BallerinaActivity looks them up.
        Object greeting = call(a, a[1], "callActivity", GREET, map("name", a[2]), td(STRING), null,
                rec(CallActivityOptions.get()));
        // The approval future is completed by the value that sendData sends under "approval",
        // "Bob" in runOrder.
        return s(greeting + ", approved by " + call(a, a[1], "await", futures(a[3], "approval"), 1L, null, td(STRING)));
    }, "ctx", CONTEXT, "name", STRING, "events", events("OrderEvents", "approval", STRING));

    /**
     * "Hello, Ann" comes from GREET, and ", approved by Bob" from the approval event that runOrder
     * sends.
     */
    static final String RESULT = "Hello, Ann, approved by Bob";

    /** Runs ORDER to its end: run, sendData, waitForResult. */
    static Object runOrder(Strand st) {
        // A successful run returns the generated id as a BString; if run returns an error, the
        // cast fails and the test fails here.
        BString id = (BString) functions_2.run(st, ORDER, s("Ann"));
        functions_2.sendData(st, ORDER, id, s("approval"), s("Bob"));
        // With a null timeout, waitForResult blocks until ORDER ends.
        return functions_2.waitForResult(st, id, td(STRING), null);
    }

    /** The configurables' defaults, so each check below starts from them. */
    static void defaults() {
        // The configurables are static and every check changes them, so each check starts again
        // from values that pass all checks.
        mode.v = s("LOCAL");
        url.v = s("localhost:7233");
        authApiKey.v = authMtlsCert.v = authMtlsKey.v = null;
        maxConcurrentWorkflows.v = maxConcurrentActivities.v = 100;
        activityRetryInitialInterval.v = activityRetryMaximumAttempts.v = 1;
        activityRetryBackoffCoefficient.v = new DecimalValue("2.0");
        activityRetryMaximumInterval.v = 0;
    }

    static void check(String message, Runnable config) {
        defaults();
        config.run();
        // Each configuration must fail with exactly this message, so init stops at the check
        // before it starts the runtime.
        assertEquals(message, message(module.init(strand())));
    }

    @Test
    @Order(1)
    void startupChecksFailBeforeTheRuntimeStarts() {
        // An empty url counts as unset.
        check("url must be set in SELF_HOSTED mode", () -> { mode.v = s("SELF_HOSTED"); url.v = s(""); });
        String cloud = "CLOUD mode requires authentication: set authApiKey, or both authMtlsCert and authMtlsKey";
        check(cloud, () -> mode.v = s("CLOUD"));
        // An empty API key counts as unset, so a certificate without a key still meets the CLOUD
        // message rather than the pair message.
        check(cloud, () -> { mode.v = s("CLOUD"); authApiKey.v = s(""); authMtlsCert.v = s("cert"); });
        String pair = "authMtlsCert and authMtlsKey must be set together";
        // With an API key the CLOUD requirement is met, so the half-set mTLS pair is what gets
        // reported; the next check shows the pair rule also applies in the default LOCAL mode.
        check(pair, () -> { mode.v = s("CLOUD"); authApiKey.v = s("key"); authMtlsCert.v = s("cert"); });
        check(pair, () -> authMtlsKey.v = s("key"));
        check("maxConcurrentWorkflows must be positive: 0", () -> maxConcurrentWorkflows.v = 0);
        // 2147483648 is one more than the largest int, the type the worker limits are passed as.
        check("maxConcurrentWorkflows must not exceed 2147483647: 2147483648",
                () -> maxConcurrentWorkflows.v = 2147483648L);
        check("maxConcurrentActivities must be positive: -1", () -> maxConcurrentActivities.v = -1);
        check("maxConcurrentActivities must not exceed 2147483647: 2147483648",
                () -> maxConcurrentActivities.v = 2147483648L);
        check("activityRetryInitialInterval must be positive: 0", () -> activityRetryInitialInterval.v = 0);
        // 0.99 is just below the 1.0 minimum; test 4 shows that exactly 1 is accepted.
        check("activityRetryBackoffCoefficient must be at least 1.0: 0.99",
                () -> activityRetryBackoffCoefficient.v = new DecimalValue("0.99"));
        // The maximum interval and the attempt count may be zero but not negative; test 4 uses 0
        // for both.
        check("activityRetryMaximumInterval must not be negative: -1", () -> activityRetryMaximumInterval.v = -1);
        check("activityRetryMaximumAttempts must not be negative: -1", () -> activityRetryMaximumAttempts.v = -1);
        // the first failing check is the one reported; the error's detail is empty and read-only
        defaults();
        // Both url and maxConcurrentWorkflows are invalid here, and only the url error is
        // reported.
        url.v = s("");
        maxConcurrentWorkflows.v = 0;
        Object error = module.init(strand());
        assertEquals("url must be set in LOCAL mode", message(error));
        MapValueImpl<?, ?> detail = (MapValueImpl<?, ?>) ((BError) error).getDetails();
        assertTrue(detail.isEmpty() && detail.isFrozen());
        // a failed start leaves the runtime unstarted
        assertEquals("the workflow runtime is not started", message(functions_2.run(strand(), ORDER, s("Ann"))));
    }

    @Test
    @Order(2)
    void startsAtModuleInitOnce() {
        // the test Config.toml sets mode = "IN_MEMORY", which skips the checks these values would fail
        assertNull(start());
        Strand st = strand();
        BString id = (BString) functions_2.run(st, ORDER, s("Ann"));
        // a second init or start does nothing: the instance started before it is still there
        assertNull($_init.$moduleExecute(st));
        assertNull(module.initWorkflowRuntime(st));
        assertNull(functions_2.sendData(st, ORDER, id, s("approval"), s("Bob")));
        assertEquals(RESULT, functions_2.waitForResult(st, id, td(STRING), null).toString());
    }

    @Test
    @Order(3)
    void stopsOnGracefulShutdown() {
        Strand st = strand();
        BString id = (BString) functions_2.run(st, ORDER, s("Ann"));
        // After the stop the client is cleared, so even a status lookup reports "not started".
        $_init.$currentModuleStop(null);
        assertEquals("the workflow runtime is not started", message(functions_2.getStatus(st, id)));
        // Calling $_init.$gen$_0046_0060stop_0062_2 after the runtime has stopped still returns
        // null.
        assertNull($_init.$gen$_0046_0060stop_0062_2(st));
    }

    /**
     * Config.toml in the working directory or the files of BAL_CONFIG_FILES, read by a program's own JVM (see
     * {@link Program}); LOCAL and SELF_HOSTED mode run ORDER against a Temporal test server on a loopback port.
     */
    @Test
    @Order(4)
    void readsConfigFilesAndConnectsToUrl(@TempDir Path dir) throws Exception {
        // Temporal's test services are served on a loopback port chosen by the system (port 0) and
        // read back from server.getPort() to build the url.
        TestServicesStarter services = new TestServicesStarter(false, 0);
        NettyServerBuilder builder = NettyServerBuilder.forAddress(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0));
        GRPCServerHelper.registerServicesAndHealthChecks(services.getServices(), builder);
        Server server = builder.build().start();
        String address = "127.0.0.1:" + server.getPort();
        try {
            Path local = Files.createDirectory(dir.resolve("local"));
            // LOCAL mode drops credentials (an API key would need TLS); an int is read as a decimal; the lowest
            // accepted values pass the checks
            Files.writeString(local.resolve("Config.toml"), "[ballerina.workflow]\nmode = \"LOCAL\"\nurl = \""
                    + address + "\"\nnamespace = \"default\"\ntaskQueue = \"local-queue\"\nauthApiKey = \"unused\"\n"
                    + "activityRetryBackoffCoefficient = 1\n"
                    + "activityRetryMaximumInterval = 0\nactivityRetryMaximumAttempts = 0\n");
            // launch runs the child JVM with local as its working directory, so that Config.toml
            // is the one read.
            assertEquals(RESULT, launch(local, null));
            Path other = Files.createDirectory(dir.resolve("other"));
            // "FOO" is not one of the mode values, so the child prints the configurable type error
            // instead of a result.
            Files.writeString(other.resolve("Config.toml"), "[ballerina.workflow]\nmode = \"FOO\"\n");
            String typeError = launch(other, null);
            assertTrue(typeError.startsWith("value provided for configurable variable 'mode' in 'Config.toml' is "
                    + "not of type ") && typeError.endsWith(": FOO"), typeError);
            // with BAL_CONFIG_FILES the working directory's Config.toml is not read; the first file that has a
            // key gives its value
            Path first = Files.writeString(other.resolve("first.toml"), "[ballerina.workflow]\nmode = \"SELF_HOSTED\"\n");
            Path second = Files.writeString(other.resolve("second.toml"), "[ballerina.workflow]\nmode = \"CLOUD\"\n"
                    + "url = \"" + address + "\"\n");
            // other/Config.toml with mode "FOO" is not read here, or this would fail with the type
            // error. SELF_HOSTED comes from first and url from second, so the url that SELF_HOSTED
            // requires is supplied by the later file.
            assertEquals(RESULT, launch(other, first + File.pathSeparator + second));
        } finally {
            // Shutting down in finally keeps the server and services from outliving a failed
            // assertion.
            server.shutdownNow();
            services.close();
        }
    }

    /** Runs {@link Program} in dir, with BAL_CONFIG_FILES set to files or unset; returns what it printed. */
    static String launch(Path dir, String files) throws Exception {
        ProcessBuilder pb = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), Program.class.getName());
        // An inherited BAL_CONFIG_FILES is removed so that only the files argument, or none,
        // affects the child.
        pb.environment().remove("BAL_CONFIG_FILES");
        if (files != null) {
            pb.environment().put("BAL_CONFIG_FILES", files);
        }
        Path out = dir.resolve("out.txt");
        // Stdout goes to out.txt in dir and stderr is discarded, so only what Program prints is
        // compared.
        Process process = pb.directory(dir.toFile()).redirectOutput(out.toFile())
                .redirectError(ProcessBuilder.Redirect.DISCARD).start();
        // The 60-second bound makes a hung child fail the test instead of blocking it; strip
        // removes println's trailing newline.
        assertTrue(process.waitFor(60, TimeUnit.SECONDS));
        return Files.readString(out).strip();
    }

    /** A program that imports the module: the launcher inits and starts it, then main runs ORDER. */
    public static class Program {
        public static void main(String[] args) {
            // Module execute initializes and starts the runtime from the configuration this JVM
            // finds; on failure, the error's message is printed in place of a result.
            Object error = $_init.$moduleExecute(strand());
            System.out.println(error == null ? runOrder(strand()) : message(error));
            // System.exit ends the child JVM even though the started runtime may still have
            // threads running.
            System.exit(0);
        }
    }
}
