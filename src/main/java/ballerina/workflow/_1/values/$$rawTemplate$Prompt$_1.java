/*
 * Wraps a raw template in an object with two array fields, strings and insertions, that callers
 * read and write by name, and whose methods run through the name-based call dispatch. Building the
 * object means calling $init$, which creates a fixed-size read-only strings array, stores it
 * without the update check, and then calls init through call to store the insertions. Ordinary
 * writes go through set(BString, Object), which runs checkFieldUpdate before assigning. Every
 * write lands in the protected set switch, which is the single place that maps names to fields.
 */
package ballerina.workflow._1.values;

import ballerina.workflow.runtime.constants.array_types.StringArrayTypes;
import ballerina.workflow.runtime.constants.array_types.ReadOnlyStringArrayTypes;
import ballerina.workflow.runtime.constants.modules.AiModule;
import ballerina.workflow.constants.strings.InsertionsKey;
import ballerina.workflow.constants.strings.StringsKey;
import ballerina.workflow.constants.strings.EmptyString;

import io.ballerina.runtime.api.types.PredefinedTypes;
import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.scheduling.Strand;
import io.ballerina.runtime.internal.types.BIntersectionType;
import io.ballerina.runtime.internal.values.AbstractObjectValue;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.ArrayValueImpl;
import io.ballerina.runtime.internal.values.ErrorValue;
import io.ballerina.runtime.internal.values.ListInitialValueEntry;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Object holding a raw template's strings and insertions. Fields and methods are reached by name,
 * and unknown names raise an ErrorValue.
 */
public class $$rawTemplate$Prompt$_1 extends AbstractObjectValue implements BObject {

    /**
     * Set once by $init$ to a two-element read-only array; null before that.
     */
    ArrayValue strings;
    /**
     * Set by init from the argument given to $init$; null before that.
     */
    ArrayValue insertions;

    public ReentrantLock $lock = new ReentrantLock();

    /**
     * Stores only insertions. It relies on $init$ having set strings beforehand.
     */
    public Object init(Strand $strand, ArrayValue insertions) {
        BString insertionsKey = InsertionsKey.value;
        // The construction path skips checkFieldUpdate, and a null argument ends up as a null
        // field.
        this.setOnInitialization(insertionsKey, insertions);
        // Always null, and that null is what $init$ returns.
        return null;
    }

    /**
     * Order matters: strings is stored first, and only then is init called through call. Both
     * entries of the strings array are the same string part, typed as the intersection of a string
     * array and readonly.
     */
    public Object $init$(Strand $strand, ArrayValue insertions) {
        // self lets $init$ invoke init by name through call rather than directly.
        BObject self = this;
        // Build the read-only strings array, then run init with the insertions
        BString stringPart = EmptyString.text;
        io.ballerina.runtime.api.Module module = AiModule.aiModule;
        Type[] memberTypes = new Type[]{StringArrayTypes.arrayType, PredefinedTypes.TYPE_READONLY};
        BIntersectionType stringsType = new BIntersectionType("", module, memberTypes, ReadOnlyStringArrayTypes.arrayType, 6, true);
        // Two ExpressionEntry items give the array a fixed length of 2, whatever the length of
        // insertions.
        ArrayValueImpl stringsValue = new ArrayValueImpl(stringsType, new ListInitialValueEntry.ExpressionEntry[]{new ListInitialValueEntry.ExpressionEntry(stringPart), new ListInitialValueEntry.ExpressionEntry(stringPart)});
        BString stringsKey = StringsKey.value;
        // setOnInitialization writes without checkFieldUpdate, which is needed for fields set
        // during construction.
        this.setOnInitialization(stringsKey, stringsValue);
        // The result is init's null, and "init" is always a known name in call.
        return self.call($strand, "init", new Object[]{insertions});
    }

    /**
     * Only passes the type on; both fields stay null until $init$ runs.
     */
    public $$rawTemplate$Prompt$_1(Type type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, java.lang.String methodName, java.lang.Object ... args) {
        Object result;
        // Names must match exactly, and any arguments past the first are never read.
        switch(methodName) {
            case "init":
                // args[0] is required and must be an ArrayValue. An empty array or a wrong type
                // fails before the method runs.
                result = this.init(strand, (ArrayValue)args[0]);
                break;
            case "$init$":
                result = this.$init$(strand, (ArrayValue)args[0]);
                break;
            default:
                // The thrown message includes the requested name, for example "No such method:
                // run".
                throw new ErrorValue(StringUtils.fromString("No such method: " + methodName));
        }

        return result;
    }

    @Override
    public Object get(BString key) {
        // Shares the String overload's switch, so both lookup forms accept the same two names.
        return this.get(key.getValue());
    }

    public Object get(java.lang.String fieldName) {
        // Returns null for a field that has not been written yet.
        switch(fieldName) {
            case "strings":
                return this.strings;
            case "insertions":
                return this.insertions;
            default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
        }
    }

    @Override
    public void set(BString key, Object value) {
        java.lang.String fieldName = key.getValue();
        // The update check runs before the write, so the field changes only if the check passes.
        this.checkFieldUpdate(fieldName, value);
        // key is forwarded but not used by the switch.
        this.set(fieldName, key, value);
    }

    /**
     * Value must be an ArrayValue. A failed cast leaves the field as it was.
     */
    protected void set(java.lang.String fieldName, BString key, Object value) {
        // Any other name throws ErrorValue without touching either field.
        switch(fieldName) {
            case "strings":
                this.strings = (ArrayValue)value;
                return;
            case "insertions":
                this.insertions = (ArrayValue)value;
                return;
            default:
                throw new ErrorValue(StringUtils.fromString("No such field: " + fieldName));
        }
    }

    /**
     * Construction-time path with no checkFieldUpdate call.
     */
    public void setOnInitialization(BString key, Object value) {
        // Shares set's switch, so unknown names and non-array values fail in the same way.
        this.set(key.getValue(), key, value);
    }
}
