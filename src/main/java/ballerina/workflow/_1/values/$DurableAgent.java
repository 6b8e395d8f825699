/*
 * Represents a durable agent on the Java side: it holds one field, the agent name, and hands
 * starting runs, sending data and reading results or status to DurableAgentNative. Calls arrive
 * through call(), which dispatches on the method name. run, runWithId and sendData wrap their
 * native counterparts in tracing spans from the spans module, opening a span with the agent name
 * and closing it with the error or a default value. Construction needs $init$ first, which stores
 * the initial name, then init, which passes the config to the native side. Reads and binding of
 * the name go through $lock via $_init.$lockStore, and every native wrapper turns the returned
 * Java value into a Ballerina value checked against a union type.
 */
package ballerina.workflow._1.values;

import ballerina.workflow._1.$_init;
import ballerina.workflow.constants.strings.AgentNameKey;
import ballerina.workflow.constants.strings.EmptyString;
import ballerina.workflow.constants.union_types.AnydataOrErrorType;
import ballerina.workflow.constants.union_types.StringOrErrorUnion;
import ballerina.workflow.constants.union_types.WorkflowErrorUnion;
import ballerina.workflow.constants.union_types.WorkflowStatusUnion;
import ballerina.workflow_0046observe._1.identifiers.global_vars.$StartAgentSpan_StartAgentSpan_close_err;
import ballerina.workflow_0046observe._1.spans;

import io.ballerina.lib.workflow.runtime.nativeimpl.DurableAgentNative;
import io.ballerina.runtime.api.types.Parameter;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BError;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BRefValue;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.api.values.BTypedesc;
import io.ballerina.runtime.internal.BalEnvironment;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.utils.ErrorUtils;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.HandleValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.SimpleValue;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.util.concurrent.locks.ReentrantLock;

public class $DurableAgent extends AbstractObjectValue implements BObject {
    /**
     * Starts as EmptyString.text, stored by $init$, and bindAgentName replaces it only while it
     * still holds that value; read and written only through get and set under the name key.
     */
    BString agentName;
    /**
     * Guards reading and binding agentName; it is taken through $_init.$lockStore rather than
     * being locked directly.
     */
    public ReentrantLock $lock;

    @Override
    public Object call(Strand strand, String methodName, Object[] args) {
        // Each case casts args by position to the parameter types of the target method, so an
        // argument of the wrong type fails with a ClassCastException before the method runs.
        switch(methodName) {
        case "getAgentName":
            return this.getAgentName(strand);
        case "runAgentNative":
            return this.runAgentNative(strand, (BString)args[0], args[1]);
        case "sendDataNative":
            return this.sendDataNative(strand, (BString)args[0], (BString)args[1], args[2]);
        case "waitForDataResult":
            return this.waitForDataResult(strand, (BString)args[0], (BString)args[1], (TypedescValue)args[2]);
        case "runWithId":
            return this.runWithId(strand, (BString)args[0], (BString)args[1], args[2], args[3], args[4]);
        case "runAgentWithIdNative":
            return this.runAgentWithIdNative(strand, (BString)args[0], (BString)args[1], args[2], (BString)args[3], (BString)args[4]);
        case "bindAgentName":
            this.bindAgentName(strand, (BString)args[0]);
            return null;
        case "run":
            return this.run(strand, (BString)args[0], args[1]);
        case "init":
            return this.init(strand, (MapValueImpl)args[0]);
        case "getResult":
            return this.getResult(strand, (BString)args[0], (TypedescValue)args[1]);
        case "getStatus":
            return this.getStatus(strand, (BString)args[0]);
        case "getDataResult":
            return this.getDataResult(strand, (BString)args[0], (BString)args[1], (TypedescValue)args[2]);
        case "waitForResult":
            return this.waitForResult(strand, (BString)args[0], (TypedescValue)args[1], args[2]);
        // $init$ is the entry point during construction; it seeds the name field and then routes
        // to init through this same dispatch.
        case "$init$":
            return this.$init$(strand, (MapValueImpl)args[0]);
        case "sendData":
            return this.sendData(strand, (BString)args[0], (BString)args[1], args[2]);
        default:
            // A name that matches no case becomes a Ballerina error value rather than a Java
            // exception.
            throw new ErrorValue(StringUtils.fromString("No such method: " + methodName));
        }
    }

    @Override
    public Object get(BString key) {
        // Keyed lookups reduce to the String overload, so agentName is the only key that resolves.
        return this.get(key.getValue());
    }
    
    public Object get(String fieldName) {
        switch(fieldName) {
        case "agentName":
            return this.agentName;
        default:
            throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
        }
    }
    
    @Override
    public void set(BString key, Object value) {
        String fieldName;
        // checkFieldUpdate runs before any write made through this path; setOnInitialization skips
        // it and writes directly.
        this.checkFieldUpdate(fieldName = key.getValue(), value);
        this.set(fieldName, key, value);
    }
    
    protected void set(String fieldName, BString key, Object value) {
        switch(fieldName) {
        case "agentName":
            this.agentName = (BString)value;
            return;
        default:
            throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
        }
    }
    
    /**
     * Used by $init$ to store the starting name without the field-update check that set(BString,
     * Object) performs.
     */
    public void setOnInitialization(BString key, Object value) {
        this.set(key.getValue(), key, value);
    }

    public $DurableAgent(Type type) {
        super(type);
        // Each agent gets its own lock, so name binding on one agent never waits on another agent.
        this.$lock = new ReentrantLock();
    }

    public Object bindAgentName(Strand strand, BString name) {
        // The compare and the set both happen under the lock, so when two callers bind at once
        // only the first one to take it sees the starting value and sets its name.
        $_init.$lockStore.lock(strand, this.$lock);

        ErrorValue error;
        try {
            // only bind a name while none has been set yet
            if (TypeChecker.isEqual((BString)this.get(AgentNameKey.value), EmptyString.text)) {
                this.set(AgentNameKey.value, name);
            }

            error = null;
        } catch (ErrorValue caught) {
            error = caught;
        } catch (StackOverflowError e) {
            error = ErrorUtils.trapError(e);
        }

        // The unlock comes before the rethrow, so a failed get or set does not leave the lock
        // held.
        $_init.$lockStore.unlock(strand, this.$lock);
        if ((error != null ? 1 : 0) <= 0) {
            return null;
        } else {
            throw (BError)error;
        }
    }

    public Object run(Strand strand, BString name, Object input) {
        // The span is opened before the native call, and the name is read through getAgentName, so
        // it takes the lock briefly.
        BObject span = spans.createStartAgentSpan(strand, (BString)this.call(strand, "getAgentName", new Object[0]));
        Object result = this.call(strand, "runAgentNative", new Object[]{name, input});
        BObject spanObject;
        // The test is true only for an error: for a BError, !(true) gives 0 and 0 <= 0 holds; for
        // an instance id it gives 1 and the else branch runs.
        if ((!(result instanceof BError) ? 1 : 0) <= 0) {
            ErrorValue error = (ErrorValue)result;
            spanObject = span;
            Object[] closeArgs = new Object[1];
    
            closeArgs[0] = error;
            // On failure the span is closed with the error itself and no instance id is recorded.
            spanObject.call(strand, "close", closeArgs);
        } else {
            BString instanceId = (BString)result;
            spanObject = span;
            Object[] instanceArgs = new Object[1];

            instanceArgs[0] = instanceId;
            // On success the instance id is attached to the span before it is closed.
            spanObject.call(strand, "addInstanceId", instanceArgs);
            // default value of the span's close error parameter
            Object defaultError = $StartAgentSpan_StartAgentSpan_close_err.v.function.apply(new Object[]{strand});
            spanObject = span;
            Object[] closeArgs = new Object[1];

            closeArgs[0] = defaultError;
            spanObject.call(strand, "close", closeArgs);
        }

        // The span calls do not alter the result, so callers get the instance id or the error
        // exactly as runAgentNative returned it.
        return result;
    }

    public Object runAgentNative(Strand strand, BString name, Object input) {
        try {
            // The environment carries the current strand and module and names this method, with an
            // empty parameter list.
            Object result = DurableAgentNative.runAgent(new BalEnvironment(strand, $_init.$currentModule, "runAgentNative", new Parameter[0]), this, name, input);
            // plain Java objects from the native side are wrapped as handles
            if (!(result instanceof BError) && !(result instanceof Number) && !(result instanceof Boolean) && !(result instanceof SimpleValue) && !(result instanceof BRefValue)) {
                result = new HandleValue(result);
            }

            // checkCast fails if the native side returned something outside the string-or-error
            // union.
            return TypeChecker.checkCast(result, StringOrErrorUnion.get());
        } catch (ErrorValue e) {
            // Ballerina errors propagate unchanged, a stack overflow becomes a trapped Ballerina
            // error, and any other throwable becomes an interop error.
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    public Object runWithId(Strand strand, BString name, BString id, Object input, Object ifRunning, Object ifClosed) {
        BObject span = spans.createStartAgentSpan(strand, (BString)this.call(strand, "getAgentName", new Object[0]));
        // ifRunning and ifClosed arrive as Object from call() and are cast to BString here,
        // because runAgentWithIdNative declares them as BString.
        Object result = this.call(strand, "runAgentWithIdNative", new Object[]{name, id, input, (BString)ifRunning, (BString)ifClosed});
        BObject spanObject;
        // Same branch test as in run: only a BError result takes the first branch.
        if ((!(result instanceof BError) ? 1 : 0) <= 0) {
            ErrorValue error = (ErrorValue)result;
            spanObject = span;
            Object[] closeArgs = new Object[1];

            closeArgs[0] = error;
            spanObject.call(strand, "close", closeArgs);
        } else {
            BString instanceId = (BString)result;
            spanObject = span;
            Object[] instanceArgs = new Object[1];

            instanceArgs[0] = instanceId;
            spanObject.call(strand, "addInstanceId", instanceArgs);
            // default value of the span's close error parameter
            Object defaultError = $StartAgentSpan_StartAgentSpan_close_err.v.function.apply(new Object[]{strand});
            spanObject = span;
            Object[] closeArgs = new Object[1];
            closeArgs[0] = defaultError;
            spanObject.call(strand, "close", closeArgs);
        }
        return result;
    }

    public Object runAgentWithIdNative(Strand strand, BString name, BString id, Object input, BString ifRunning, BString ifClosed) {
        try {
            // The caller-chosen id and both policy strings go to the native side unchanged.
            Object result = DurableAgentNative.runAgentWithId(new BalEnvironment(strand, $_init.$currentModule, "runAgentWithIdNative", new Parameter[0]), this, name, id, input, ifRunning, ifClosed);
            if (!(result instanceof BError) && !(result instanceof Number) && !(result instanceof Boolean) && !(result instanceof SimpleValue) && !(result instanceof BRefValue)) {
               result = new HandleValue(result);
            }

            return TypeChecker.checkCast(result, StringOrErrorUnion.get());
        } catch (ErrorValue e) {
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    public BString getAgentName(Strand strand) {
        BString name = null;
        $_init.$lockStore.lock(strand, this.$lock);

        ErrorValue error;
        try {
            // A missing key cannot occur here because get throws for any name other than
            // agentName.
            name = (BString)this.get(AgentNameKey.value);
            // On success the lock is released inside the try; the unlock further down runs only
            // when get threw.
            $_init.$lockStore.unlock(strand, this.$lock);
            return name;
        } catch (ErrorValue caught) {
            error = caught;
        } catch (StackOverflowError e) {
            error = ErrorUtils.trapError(e);
        }

        $_init.$lockStore.unlock(strand, this.$lock);
        if ((error != null ? 1 : 0) <= 0) {
            return name;
        } else {
            throw (BError)error;
        }
    }

    public Object sendData(Strand strand, BString instanceId, BString dataName, Object data) {
        // The span records the agent name, the target instance id and the data name before the
        // data is sent.
        BObject span = spans.createSendAgentEventSpan(strand, (BString)this.call(strand, "getAgentName", new Object[0]), instanceId, dataName);
        Object result = this.call(strand, "sendDataNative", new Object[]{instanceId, dataName, data});
        ErrorValue error;
        // error stays null on success, so close receives nil then and the error itself on failure.
        if (!(result instanceof BError)) {
            error = null;
        } else {
            error = (ErrorValue)result;
        }

        BObject spanObject = span;
        Object[] closeArgs = new Object[1];
        closeArgs[0] = error;
        // Close runs once on both outcomes; unlike run and runWithId, no instance id is added
        // here.
        spanObject.call(strand, "close", closeArgs);
        return result;
    }

    public Object sendDataNative(Strand strand, BString instanceId, BString dataName, Object data) {
        try {
            Object result = DurableAgentNative.sendData(new BalEnvironment(strand, $_init.$currentModule, "sendDataNative", new Parameter[0]), this, instanceId, dataName, data);
            if (!(result instanceof BError) && !(result instanceof Number) && !(result instanceof Boolean) && !(result instanceof SimpleValue) && !(result instanceof BRefValue)) {
                result = new HandleValue(result);
            }

            // The send result is checked against the same string-or-error union that the run
            // wrappers use.
            return TypeChecker.checkCast(result, StringOrErrorUnion.get());
        } catch (ErrorValue e) {
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    public Object getResult(Strand strand, BString instanceId, TypedescValue T) {
        try {
            // The typedesc is forwarded so the native side can shape the result as the caller's
            // requested type.
            BTypedesc typedesc = (BTypedesc)T;
            Object result = DurableAgentNative.getResult(new BalEnvironment(strand, $_init.$currentModule, "getResult", new Parameter[0]), this, instanceId, typedesc);
            // Unlike the run wrappers, this check lets null through unwrapped, so a nil result
            // reaches the cast as nil instead of becoming a handle.
            if (!(result instanceof BError) && !(result instanceof Number) && !(result instanceof Boolean) && !(result instanceof SimpleValue) && result != null && !(result instanceof BRefValue)) {
                result = new HandleValue(result);
            }

            // The result is checked against WorkflowErrorUnion, not the requested typedesc.
            return TypeChecker.checkCast(result, WorkflowErrorUnion.get());
        } catch (ErrorValue e) {
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    public Object getDataResult(Strand strand, BString instanceId, BString dataName, TypedescValue T) {
        try {
            BTypedesc typedesc = (BTypedesc)T;
            // The data name selects which named data entry of the instance is read.
            Object dataResult = DurableAgentNative.getDataResult(new BalEnvironment(strand, $_init.$currentModule, "getDataResult", new Parameter[0]), this, instanceId, dataName, typedesc);
            if (!(dataResult instanceof BError) && !(dataResult instanceof Number) && !(dataResult instanceof Boolean) && !(dataResult instanceof SimpleValue) && dataResult != null && !(dataResult instanceof BRefValue)) {
                dataResult = new HandleValue(dataResult);
            }

            // Data results are checked against the anydata-or-error union rather than
            // WorkflowErrorUnion.
            return TypeChecker.checkCast(dataResult, AnydataOrErrorType.get());
        } catch (ErrorValue e) {
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    public Object waitForResult(Strand strand, BString instanceId, TypedescValue T, Object timeout) {
        try {
            BTypedesc typedesc = (BTypedesc)T;
            // timeout is passed through as an untyped Object; any interpretation of it happens on
            // the native side.
            Object result = DurableAgentNative.waitForResult(new BalEnvironment(strand, $_init.$currentModule, "waitForResult", new Parameter[0]), this, instanceId, typedesc, timeout);
            if (!(result instanceof BError) && !(result instanceof Number) && !(result instanceof Boolean) && !(result instanceof SimpleValue) && result != null && !(result instanceof BRefValue)) {
                result = new HandleValue(result);
            }

            return TypeChecker.checkCast(result, WorkflowErrorUnion.get());
        } catch (ErrorValue e) {
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    public Object waitForDataResult(Strand strand, BString instanceId, BString dataName, TypedescValue T) {
        try {
            BTypedesc typedesc = (BTypedesc)T;
            Object result = DurableAgentNative.waitForDataResult(new BalEnvironment(strand, $_init.$currentModule, "waitForDataResult", new Parameter[0]), this, instanceId, dataName, typedesc);
            // As in getResult, a null result is kept as nil and only other non-Ballerina objects
            // are wrapped.
            if (!(result instanceof BError) && !(result instanceof Number) && !(result instanceof Boolean) && !(result instanceof SimpleValue) && result != null && !(result instanceof BRefValue)) {
                result = new HandleValue(result);
            }

            return TypeChecker.checkCast(result, AnydataOrErrorType.get());
        } catch (ErrorValue e) {
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    public Object getStatus(Strand strand, BString instanceId) {
        try {
            Object status = DurableAgentNative.getStatus(new BalEnvironment(strand, $_init.$currentModule, "getStatus", new Parameter[0]), this, instanceId);
            // There is no null check here, so a null status would be wrapped in a handle before
            // the cast.
            if (!(status instanceof BError) && !(status instanceof Number) && !(status instanceof Boolean) && !(status instanceof SimpleValue) && !(status instanceof BRefValue)) {
                status = new HandleValue(status);
            }

            // The status must fit WorkflowStatusUnion or the cast fails.
            return TypeChecker.checkCast(status, WorkflowStatusUnion.get());
        } catch (ErrorValue e) {
            throw e;
        } catch (StackOverflowError e) {
            throw ErrorUtils.trapError(e);
        } catch (Throwable e) {
            throw ErrorUtils.createInteropError(e);
        }
    }

    public Object $init$(Strand strand, MapValue config) {
        // The name gets its starting value before init runs, which is the value bindAgentName
        // compares against.
        BString initialName = EmptyString.text;
        BString nameKey = AgentNameKey.value;
        this.setOnInitialization(nameKey, initialName);
        // init is reached through call(), and its return value becomes the result of construction.
        return this.call(strand, "init", new Object[]{config});
    }

    public Object init(Strand strand, MapValue config) {
        // The native side keeps the config; it builds the agent's run spec from it at run time.
        DurableAgentNative.setAgentConfig(this, config);
        return null;
    }
}
