/*
 * Runs a two-step workflow end to end against the imported workflow module. The order function
 * runs the greet activity through its context, then waits on the approval future carried in its
 * events record. main initializes and starts the module, starts order with Ann, sends Bob as the
 * approval data, prints the result and finally runs the module's stop. Each Ballerina call here
 * takes a Strand first, and a function held as an FPValue gets its arguments as one Object array
 * whose slot 0 is that strand.
 */
import ballerina.workflow._1.$_init;
import ballerina.workflow._1.functions_2;
import ballerina.workflow._1.types.object_types.Context;
import ballerina.workflow._1.types.record_types.CallActivityOptions;
import ballerina.workflow.runtime.constants.array_types.FutureAnydataArrayTypes;

import io.ballerina.runtime.api.Module;
import io.ballerina.runtime.api.creators.ValueCreator;
import io.ballerina.runtime.api.types.Field;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMap;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BField;
import io.ballerina.runtime.internal.types.BFunctionType;
import io.ballerina.runtime.internal.types.BFutureType;
import io.ballerina.runtime.internal.types.BMapType;
import io.ballerina.runtime.internal.types.BRecordType;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.FPValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValueImpl;

import java.util.LinkedHashMap;

/**
 * Plays the program that imports ballerina/workflow, in the Java the Ballerina compiler would give it:
 *
 * <pre>
 * function greet(string name) returns string => "Hello, " + name;
 *
 * type OrderEvents record {| future&lt;string&gt; approval; |};
 *
 * function order(workflow:Context ctx, string name, OrderEvents events) returns string|error {
 *     string greeting = check ctx-&gt;callActivity(greet, {name});
 *     string approver = check ctx-&gt;await([events.approval]);
 *     return greeting + ", approved by " + approver;
 * }
 *
 * public function main() returns error? {
 *     string id = check workflow:run(order, "Ann");
 *     check workflow:sendData(order, id, "approval", "Bob");
 *     io:println(check workflow:waitForResult(id));
 * }
 * </pre>
 *
 * Run from this directory, where Config.toml sets mode = "IN_MEMORY".
 */
public class Example {

    /**
     * The identity that greet, order and OrderEvents are all declared in.
     */
    static final Module MAIN = new Module("example", "main", "0", false);

    static BString s(String value) {
        return StringUtils.fromString(value);
    }

    // function greet(string name) returns string
    static final FPValue GREET = new FPValue(args -> s("Hello, " + args[1]),
            new BFunctionType(MAIN, new Parameter[]{new Parameter("name", false, null, PredefinedTypes.TYPE_STRING)},
                    null, PredefinedTypes.TYPE_STRING, 0L, "greet"), "greet", false);

    // type OrderEvents record {| future<string> approval; |};
    static final BRecordType ORDER_EVENTS = new BRecordType("OrderEvents", "OrderEvents", MAIN, 0L, true, 0);

    static {
        // The single field approval holds a future of string, which order later reads and hands to
        // await.
        LinkedHashMap<String, Field> fields = new LinkedHashMap<>();
        fields.put("approval", new BField(new BFutureType(PredefinedTypes.TYPE_STRING), "approval", 256L));
        ORDER_EVENTS.setFields(fields);
        // The default map is empty because the record's only field has no default and must always
        // be given.
        ORDER_EVENTS.setDefaultValues(new LinkedHashMap<>());
    }

    // function order(workflow:Context ctx, string name, OrderEvents events) returns string|error
    static Object order(Object[] args) {
        // Arguments arrive as [strand, ctx, name, events], in the order of ORDER's parameter list
        // with the strand in front.
        Strand strand = (Strand) args[0];
        BObject ctx = (BObject) args[1];
        // greet's arguments go in as a map keyed by parameter name, here {name: "Ann"}.
        MapValueImpl<BString, Object> activityArgs = new MapValueImpl<>(new BMapType(PredefinedTypes.TYPE_ANYDATA, false));
        activityArgs.put(s("name"), args[2]);
        // Asks the context to run greet as an activity with string as the expected result; the
        // options record is created empty, so every option keeps its default.
        Object greeting = ctx.call(strand, "callActivity", GREET, activityArgs,
                new TypedescValueImpl(PredefinedTypes.TYPE_STRING), null,
                ValueCreator.createRecordValue(CallActivityOptions.get(), new BMapInitialValueEntry[0]));
        // Anything other than a string, such as an error from the activity, is returned unchanged,
        // which is what check does in the Ballerina form.
        if (!(greeting instanceof BString)) {
            return greeting;
        }
        // The future comes from the events record the runtime builds; its value is the data sent
        // later under the name approval.
        Object approval = ((BMap) args[3]).get(s("approval"));
        // Waits on a one-element list holding that future, with string as the expected type of the
        // result.
        Object approver = ctx.call(strand, "await", new ArrayValueImpl(new Object[]{approval},
                FutureAnydataArrayTypes.arrayType), 1L, null, new TypedescValueImpl(PredefinedTypes.TYPE_STRING));
        if (!(approver instanceof BString)) {
            return approver;
        }
        // With name Ann and approver Bob this gives "Hello, Ann, approved by Bob".
        return s(greeting + ", approved by " + approver);
    }

    /**
     * order's parameter list (ctx, name, events) tells the runtime what to pass when it starts the
     * workflow.
     */
    static final FPValue ORDER = new FPValue(Example::order, new BFunctionType(MAIN, new Parameter[]{
            new Parameter("ctx", false, null, Context.get()),
            new Parameter("name", false, null, PredefinedTypes.TYPE_STRING),
            new Parameter("events", false, null, ORDER_EVENTS)}, null, PredefinedTypes.TYPE_ANYDATA, 0L, "order"),
            "order", false);

    public static void main(String[] argv) {
        Strand strand = new Strand();
        // The launcher: configure and init the imported module, then start it.
        Object error = $_init.$moduleInit(strand);
        // Start runs only after a nil init result; either error ends the process with status 1
        // before any workflow starts.
        if (error == null) {
            error = $_init.$moduleStart(strand);
        }
        if (error != null) {
            System.out.println("module init failed: " + error);
            System.exit(1);
        }
        // main()
        Object id = functions_2.run(strand, ORDER, s("Ann"));
        System.out.println("started " + id);
        if (id instanceof BString workflowId) {
            // Delivers Bob under the name approval to the running workflow, which lets its await
            // finish; the result is then awaited as a string.
            System.out.println("sendData approval: " + functions_2.sendData(strand, ORDER, workflowId, s("approval"), s("Bob")));
            System.out.println("result: " + functions_2.waitForResult(strand, workflowId,
                    new TypedescValueImpl(PredefinedTypes.TYPE_STRING), null));
        }
        // The launcher's graceful stop of the module.
        System.out.println("stop: " + $_init.$gen$_0046_0060stop_0062_2(strand));
    }
}
