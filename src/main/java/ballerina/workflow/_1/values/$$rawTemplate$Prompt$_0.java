/*
 * Represents a raw template as an object with two array fields, strings and insertions. Both
 * fields are read and written by name through get and set, and its methods are invoked by name
 * through call. Construction runs $init$, which builds a two-element read-only strings array and
 * stores it with setOnInitialization, then dispatches init through call, which stores the
 * insertions the same way. Checked writes enter through set(BString, Object), which runs
 * checkFieldUpdate first. Both write paths end in the protected set(String, BString, Object)
 * switch, which holds the only list of field names that writes accept.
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
public class $$rawTemplate$Prompt$_0 extends AbstractObjectValue implements BObject {

    /**
     * Holds the read-only strings array built in $init$; it is null until $init$ has run.
     */
    ArrayValue strings;
    /**
     * Holds the insertions array passed to $init$ and stored by init; it is null until init has
     * run.
     */
    ArrayValue insertions;

    public ReentrantLock $lock = new ReentrantLock();

    /**
     * Sets only insertions. Strings must already have been stored by $init$ before this runs.
     */
    public Object init(Strand $strand, ArrayValue insertions) {
        BString insertionsKey = InsertionsKey.value;
        // Uses the construction path, so checkFieldUpdate is not consulted, and a null insertions
        // argument is stored as null because casting null succeeds.
        this.setOnInitialization(insertionsKey, insertions);
        // init has no result, so call returns null for it and $init$ passes that null on to its
        // own caller.
        return null;
    }

    /**
     * Strings are stored before init is dispatched, so init always runs with strings populated.
     * Both slots of the strings array hold the same string part, and the array is typed as the
     * intersection of a string array and readonly.
     */
    public Object $init$(Strand $strand, ArrayValue insertions) {
        // Typing this as BObject means init is reached through the name-based call dispatch rather
        // than a direct Java call.
        BObject self = this;
        // Build the read-only strings array, then run init with the insertions
        BString stringPart = EmptyString.text;
        io.ballerina.runtime.api.Module module = AiModule.aiModule;
        Type[] memberTypes = new Type[]{StringArrayTypes.arrayType, PredefinedTypes.TYPE_READONLY};
        BIntersectionType stringsType = new BIntersectionType("", module, memberTypes, ReadOnlyStringArrayTypes.arrayType, 6, true);
        // The array always has exactly two entries; nothing here checks how many insertions were
        // passed in.
        ArrayValueImpl stringsValue = new ArrayValueImpl(stringsType, new ListInitialValueEntry.ExpressionEntry[]{new ListInitialValueEntry.ExpressionEntry(stringPart), new ListInitialValueEntry.ExpressionEntry(stringPart)});
        BString stringsKey = StringsKey.value;
        // setOnInitialization skips checkFieldUpdate, so this field can be written while the
        // object is being built.
        this.setOnInitialization(stringsKey, stringsValue);
        // The call cannot hit the unknown-method branch because "init" is always listed in call's
        // switch.
        return self.call($strand, "init", new Object[]{insertions});
    }

    /**
     * Only records the type, so get returns null for both fields until $init$ has run.
     */
    public $$rawTemplate$Prompt$_0(Type type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, java.lang.String methodName, java.lang.Object ... args) {
        Object result;
        // Dispatch matches the name exactly and is case-sensitive, and any arguments after the
        // first are ignored.
        switch(methodName) {
            case "$init$":
                // Both methods take exactly one ArrayValue argument. An empty args array fails on
                // the index, and any other type fails on the cast.
                result = this.$init$(strand, (ArrayValue)args[0]);
                break;
            case "init":
                result = this.init(strand, (ArrayValue)args[0]);
                break;
            default:
                // The message carries the requested name, for example "No such method: run" for a
                // call to run.
                throw new ErrorValue(StringUtils.fromString("No such method: " + methodName));
        }

        return result;
    }

    @Override
    public Object get(BString key) {
        // Delegates to the String overload, so BString and String lookups share one list of field
        // names.
        return this.get(key.getValue());
    }

    public Object get(java.lang.String fieldName) {
        // This list must match the names accepted by set, or a field could be written but not read
        // back.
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
        // The field is written only after checkFieldUpdate returns, so a rejected update leaves it
        // unchanged.
        this.checkFieldUpdate(fieldName, value);
        // key is passed along even though the switch uses only fieldName.
        this.set(fieldName, key, value);
    }

    /**
     * Value must be an ArrayValue, or the cast fails before the field is assigned.
     */
    protected void set(java.lang.String fieldName, BString key, Object value) {
        // An unknown name throws ErrorValue and leaves both fields unchanged.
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
     * Write path used during construction. It bypasses the checkFieldUpdate step that set(BString,
     * Object) performs.
     */
    public void setOnInitialization(BString key, Object value) {
        // Goes through the same switch as set, so unknown names and wrongly typed values fail
        // exactly as they do there.
        this.set(key.getValue(), key, value);
    }
}
