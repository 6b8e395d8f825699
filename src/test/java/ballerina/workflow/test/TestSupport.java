/*
 * Starts the module under test once per JVM and builds the Ballerina values that a program's
 * generated code would hand it: typed function values, events record types and the future arrays
 * taken from their values, maps, records, string arrays, durations and typedescs. It also reads
 * errors by type name, message and detail, and calls object methods on a process function's own
 * strand. start() must have run before any module function is called; the other helpers keep no
 * state and build new values on each call. complete() retries completeHumanTask so that a test can
 * complete a task before the workflow thread has created it.
 */
package ballerina.workflow.test;

import ballerina.workflow._1.$_init;
import ballerina.workflow._1.types.object_types.Context;
import ballerina.workflow._1.types.record_types.Duration;
import ballerina.workflow.runtime.constants.array_types.FutureAnydataArrayTypes;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.creators.ValueCreator;
import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BArrayType;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BFutureType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.DecimalValue;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.MappingInitialValueEntry;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

import java.util.LinkedHashMap;
import java.util.function.Function;

/**
 * What the tests share: the module started once per JVM as the launcher does it (Config.toml named by
 * BAL_CONFIG_FILES, see pom.xml), and builders for what a program's generated code hands the module.
 */
public final class TestSupport {

    /** The module of the program under test. */
    public static final Module MOD = new Module("test", "main", "0", false);
    public static final Type STRING = PredefinedTypes.TYPE_STRING;
    public static final Type INT = PredefinedTypes.TYPE_INT;
    public static final Type ANYDATA = PredefinedTypes.TYPE_ANYDATA;
    /** The workflow Context object type: a parameter of this type receives the Context. */
    public static final Type CONTEXT = Context.get();

    /**
     * Both are touched only inside the synchronized start(). started is set before the module
     * runs, so if $moduleExecute throws, later calls do not run it again and return null.
     */
    private static Object initResult;
    private static boolean started;

    private TestSupport() {}

    /** Configures, inits and starts the module once per JVM ($moduleInit, $moduleStart); returns the result. */
    public static synchronized Object start() {
        if (!started) {
            started = true;
            initResult = $_init.$moduleExecute(new Strand());
        }
        return initResult;
    }

    public static Strand strand() {
        return new Strand();
    }

    public static BString s(String value) {
        return StringUtils.fromString(value);
    }

    /**
     * A module-level function value, e.g. fn("order", ANYDATA, body, "ctx", CONTEXT, "name", STRING). The body gets
     * the strand first, then the arguments in parameter order.
     */
    public static FPValue fn(String name, Type returnType, Function<Object[], Object> body, Object... params) {
        // params alternate name and type, so four items give two parameters: fn("order", ANYDATA,
        // body, "ctx", CONTEXT, "name", STRING) declares ctx of type Context and name of type
        // string. An odd count fails with ArrayIndexOutOfBoundsException when the last type is
        // read.
        Parameter[] ps = new Parameter[params.length / 2];
        for (int i = 0; i < params.length; i += 2) {
            // Every parameter is declared as not defaultable and has no default value.
            ps[i / 2] = new Parameter((String) params[i], false, null, (Type) params[i + 1]);
        }
        // The name is both the function type name and the value's name; WorkflowClientTest expects
        // run() to give ids that start with it followed by a dash.
        return new FPValue(body, new BFunctionType(MOD, ps, null, returnType, 0L, name), name, false);
    }

    /** An events record type: one future field per name/constraint pair, e.g. events("E", "approval", STRING). */
    public static BRecordType events(String name, Object... fields) {
        BRecordType type = new BRecordType(name, name, MOD, 0L, true, 0);
        LinkedHashMap<String, Field> fs = new LinkedHashMap<>();
        for (int i = 0; i < fields.length; i += 2) {
            // Each field gets the type future<constraint>, so events("E", "approval", STRING)
            // gives a closed record with one field, future<string> approval.
            fs.put((String) fields[i], new BField(new BFutureType((Type) fields[i + 1]), (String) fields[i], 256L));
        }
        type.setFields(fs);
        type.setDefaultValues(new LinkedHashMap<>());
        return type;
    }

    /** The futures of an events record value, as the future[] that Context.await takes. */
    public static ArrayValueImpl futures(Object events, String... names) {
        Object[] fs = new Object[names.length];
        for (int i = 0; i < names.length; i++) {
            // Names are looked up as Ballerina strings, and the array keeps their order, which is
            // the order in which Context.await receives the futures.
            fs[i] = ((BMap) events).get(s(names[i]));
        }
        // The array type is always FutureAnydataArrayTypes.arrayType, whatever constraints the
        // fields were declared with.
        return new ArrayValueImpl(fs, FutureAnydataArrayTypes.arrayType);
    }

    /** A map&lt;anydata&gt; from key/value pairs; String values become Ballerina strings. */
    public static MapValueImpl<BString, Object> map(Object... kv) {
        // A mutable map<anydata>; with no pairs it is empty, and awaitHumanTask receives it as the
        // task input in that form.
        MapValueImpl<BString, Object> m = new MapValueImpl<>(new BMapType(ANYDATA, false));
        for (int i = 0; i < kv.length; i += 2) {
            // Keys must be Java Strings. Values go through bal, so "ok" becomes a BString while
            // 42L or null stay as they are.
            m.put(s((String) kv[i]), bal(kv[i + 1]));
        }
        return m;
    }

    /** A record value of the given type from key/value pairs; String values become Ballerina strings. */
    public static BMap<BString, Object> rec(Type type, Object... kv) {
        BMapInitialValueEntry[] es = new BMapInitialValueEntry[kv.length / 2];
        for (int i = 0; i < kv.length; i += 2) {
            es[i / 2] = new MappingInitialValueEntry.KeyValueEntry(s((String) kv[i]), bal(kv[i + 1]));
        }
        return ValueCreator.createRecordValue(type, es);
    }

    /** A string[]. */
    public static ArrayValueImpl strs(String... values) {
        Object[] vs = new Object[values.length];
        for (int i = 0; i < values.length; i++) {
            vs[i] = s(values[i]);
        }
        return new ArrayValueImpl(vs, new BArrayType(STRING, -1, false, 0));
    }

    /** A workflow:Duration of the given seconds. */
    public static BMap<BString, Object> seconds(String value) {
        // The text is parsed as a Ballerina decimal, so seconds("0.3") gives {seconds: 0.3}
        // exactly, with no binary rounding.
        return rec(Duration.get(), "seconds", new DecimalValue(value));
    }

    public static TypedescValueImpl td(Type type) {
        return new TypedescValueImpl(type);
    }

    /** Calls a method of a module object, e.g. call(args, ctx, "callActivity", ...) inside a process function. */
    public static Object call(Object[] fnArgs, Object object, String method, Object... args) {
        // fnArgs is the array a process body receives. Its first element is that body's strand, so
        // the method runs on the process's own strand rather than on a fresh one.
        return ((BObject) object).call((Strand) fnArgs[0], method, args);
    }

    public static String errorType(Object error) {
        // Throws ClassCastException for a value that is not a BError; the tests compare names such
        // as InstanceNotFoundError.
        return ((BError) error).getType().getName();
    }

    public static String message(Object error) {
        return ((BError) error).getErrorMessage().getValue();
    }

    public static Object detail(Object error, String key) {
        // The details are read as a map keyed by Ballerina strings; for example, detail(err,
        // "status") gives the BString RUNNING.
        return ((BMap) ((BError) error).getDetails()).get(s(key));
    }

    /**
     * completeHumanTask as the caller (roles a string[] or nil), sent again while the task instance is not there
     * yet; the task of a running process is started by its workflow thread.
     */
    public static Object complete(String taskId, Object result, Object callerRoles, Object userId) {
        // Tries at most 202 times: the call at i = 201 returns whatever it gets, and 201 pauses of
        // 50 ms put the give-up point near 10 s. Any other result returns at once, including null
        // for success or an error of another type.
        for (int i = 0; ; i++) {
            Object r = ballerina.workflow._1.functions_2.completeHumanTask(strand(), s(taskId), bal(result),
                    callerRoles, bal(userId));
            if (i > 200 || !(r instanceof BError) || !errorType(r).equals("InstanceNotFoundError")) {
                return r;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private static Object bal(Object value) {
        // Only Java Strings are converted: bal("ok") gives a BString, bal(42L) gives 42L and
        // bal(null) gives null.
        return value instanceof String v ? s(v) : value;
    }
}
