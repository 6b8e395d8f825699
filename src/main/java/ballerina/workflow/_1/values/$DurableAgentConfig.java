/*
 * Holds a record of twelve fixed fields in typed Java fields, and keeps any other key in the map
 * inherited from MapValueImpl. The fixed fields include a model object, prompt and event maps,
 * tool and peer arrays, and two integer limits. Every map operation switches on the key's string
 * value: fixed names are served from their fields, and all other names are handed to super with
 * the original key object. Object fields are set by casting, and the two long fields by
 * TypeChecker.anyToInt conversion. Iteration, key listing and size put the fixed fields first and
 * the inherited entries after them. Fixed fields can be replaced but never removed, and clear
 * always throws.
 */
package ballerina.workflow._1.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BObject;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.values.ArrayValue;
import io.ballerina.runtime.internal.values.MapValue;
import io.ballerina.runtime.internal.values.MapValueImpl;
import io.ballerina.runtime.internal.values.TypedescValue;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * {@code DurableAgentConfig} is used to represent a workflow durable agent configuration in ballerina.
 */
public final class $DurableAgentConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * The twelve record fields are kept in Java fields rather than the inherited map. get,
     * putValue, containsKey, remove, entrySet, values, getKeys and size must all list the same
     * twelve names.
     */
    MapValue systemPrompt;
    /**
     * Cast to BObject on put; this class checks nothing about the object beyond that cast.
     */
    BObject model;
    /**
     * inputType, resultType and eventTimeout are untyped and are stored without a cast, null
     * included.
     */
    Object inputType;
    Object resultType;
    /**
     * activities, tools and peers must be ArrayValue instances, which putValue checks by cast.
     */
    ArrayValue activities;
    ArrayValue tools;
    MapValue events;
    MapValue humanTasks;
    ArrayValue peers;
    /**
     * maxIter and maxEventWaits are primitive longs, so before any put they read as 0, never null.
     */
    long maxIter;
    Object eventTimeout;
    long maxEventWaits;

    /**
     * Keys must be BString; other key types throw ClassCastException.
     */
    public V get(Object key) {
        return (V) get(((BString) key).getValue(), key);
    }

    /**
     * Unknown names fall through to the inherited map, which holds any extra entries.
     */
    public Object get(String key, Object name) {
        // A fixed name is answered here even if it was never put: object fields then return null
        // and the long fields return 0.
        switch (key) {
            case "systemPrompt":
                return this.systemPrompt;
            case "model":
                return this.model;
            case "inputType":
                return this.inputType;
            case "resultType":
                return this.resultType;
            case "activities":
                return this.activities;
            case "tools":
                return this.tools;
            case "events":
                return this.events;
            case "humanTasks":
                return this.humanTasks;
            case "peers":
                return this.peers;
            // The long is boxed here, so callers of get receive a Long.
            case "maxIter":
                return this.maxIter;
            case "eventTimeout":
                return this.eventTimeout;
            case "maxEventWaits":
                // Boxed to Long in the same way as maxIter.
                return this.maxEventWaits;
        }
        // name is the caller's original key, so extra entries are looked up with the same BString
        // that was passed in.
        return super.get(name);
    }

    /**
     * Only the two int fields skip the map lookup. For any other key the stored value must already
     * be a Long, or the cast throws.
     */
    public Long getIntValue(BString key) {
        switch (key.getValue()) {
            case "maxIter":
                // Boxed to Long, so an unset field gives 0; for example, getIntValue on "maxIter"
                // before any put returns 0.
                return this.maxIter;
            case "maxEventWaits":
                return this.maxEventWaits;
        }
        return (Long) get(key);
    }

    /**
     * Uses the same two direct reads as getIntValue, but returns the primitive without boxing.
     */
    public long getUnboxedIntValue(BString key) {
        switch (key.getValue()) {
            case "maxIter":
                return this.maxIter;
            case "maxEventWaits":
                return this.maxEventWaits;
        }
        // Other keys go through anyToInt instead of the plain cast used in getIntValue.
        return TypeChecker.anyToInt(get(key));
    }

    protected V putValue(K k, V v) {
        // k must be a BString; its String form selects the field, and the original key goes on to
        // the inherited map.
        return (V) putValue(((BString) k).getValue(), k, v);
    }

    /**
     * Field names never reach the inherited map, so getKeys and entrySet cannot list a name twice.
     * Each case returns the previous value, null for an unset object field.
     */
    protected Object putValue(String key, Object name, Object value) {
        switch (key) {
            case "systemPrompt": {
                // The old value is captured before the cast, and a failed cast throws before the
                // field is assigned, so the field keeps its previous value.
                MapValue oldValue = this.systemPrompt;
                // The cast is to MapValueImpl although the field is typed MapValue, so any other
                // MapValue implementation throws ClassCastException. The same holds for events and
                // humanTasks.
                this.systemPrompt = (MapValueImpl) value;
                return oldValue;
            }
            case "model": {
                BObject oldValue = this.model;
                this.model = (BObject) value;
                return oldValue;
            }
            case "inputType": {
                Object oldValue = this.inputType;
                // Stored as given, with no cast, so null or any other value is accepted.
                this.inputType = value;
                return oldValue;
            }
            case "resultType": {
                Object oldValue = this.resultType;
                this.resultType = value;
                return oldValue;
            }
            case "activities": {
                ArrayValue oldValue = this.activities;
                // A non-array value throws ClassCastException and the field keeps its old array.
                this.activities = (ArrayValue) value;
                return oldValue;
            }
            case "tools": {
                ArrayValue oldValue = this.tools;
                this.tools = (ArrayValue) value;
                return oldValue;
            }
            case "events": {
                MapValue oldValue = this.events;
                this.events = (MapValueImpl) value;
                return oldValue;
            }
            case "humanTasks": {
                MapValue oldValue = this.humanTasks;
                this.humanTasks = (MapValueImpl) value;
                return oldValue;
            }
            case "peers": {
                ArrayValue oldValue = this.peers;
                this.peers = (ArrayValue) value;
                return oldValue;
            }
            case "maxIter": {
                // The previous primitive is boxed, so an unset field returns 0 as its old value,
                // not null.
                Long oldValue = this.maxIter;
                // Incoming values are converted with anyToInt rather than cast, keeping the field
                // a primitive long.
                this.maxIter = TypeChecker.anyToInt(value);
                return oldValue;
            }
            case "eventTimeout": {
                Object oldValue = this.eventTimeout;
                this.eventTimeout = value;
                return oldValue;
            }
            case "maxEventWaits": {
                Long oldValue = this.maxEventWaits;
                // Same as maxIter: on a fresh record, putting 5 and then 7 returns 0 and then 5,
                // assuming anyToInt maps each Long to itself.
                this.maxEventWaits = TypeChecker.anyToInt(value);
                return oldValue;
            }
        }
        // Extra keys are stored in the inherited map, and its previous value is returned.
        return super.putValue(name, value);
    }

    /**
     * Field entries come first, in the same order as getKeys and values, then the inherited
     * entries. Keep the three orders in step when adding a field.
     */
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    /**
     * Each SimpleEntry is a snapshot of the field; setting its value does not write back to the
     * record.
     */
    private void addEntry(LinkedHashSet entrySet) {
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("systemPrompt"),
                this.systemPrompt));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("model"),
                this.model));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("inputType"),
                this.inputType));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("resultType"),
                this.resultType));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("activities"),
                this.activities));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("tools"),
                this.tools));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("events"),
                this.events));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("humanTasks"),
                this.humanTasks));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("peers"),
                this.peers));
        // maxIter and maxEventWaits appear here boxed as Long.
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("maxIter"),
                this.maxIter));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("eventTimeout"),
                this.eventTimeout));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("maxEventWaits"),
                this.maxEventWaits));
    }

    public boolean containsKey(Object key) {
        // Keys must be BString, as in get; other key types throw ClassCastException.
        return containsKey(((BString) key).getValue(), key);
    }

    /**
     * All twelve fields are reported present even when null, consistent with size.
     */
    public boolean containsKey(String key, Object name) {
        switch (key) {
            case "systemPrompt":
                return true;
            case "model":
                return true;
            case "inputType":
                return true;
            case "resultType":
                return true;
            case "activities":
                return true;
            case "tools":
                return true;
            case "events":
                return true;
            case "humanTasks":
                return true;
            case "peers":
                return true;
            case "maxIter":
                return true;
            case "eventTimeout":
                return true;
            case "maxEventWaits":
                return true;
        }
        // Names that are not fields are answered by the inherited map.
        return super.containsKey(name);
    }

    public Collection<V> values() {
        // The twelve field slots come first with nulls included, so the list always has at least
        // twelve elements.
        List<V> values = new ArrayList<>();
        values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(Collection values) {
        values.add(this.systemPrompt);
        values.add(this.model);
        values.add(this.inputType);
        values.add(this.resultType);
        values.add(this.activities);
        values.add(this.tools);
        values.add(this.events);
        values.add(this.humanTasks);
        values.add(this.peers);
        // The longs are boxed here, so unset limits appear as 0 rather than null.
        values.add(this.maxIter);
        values.add(this.eventTimeout);
        values.add(this.maxEventWaits);
    }

    public int size() {
        // For example, with three extra keys in the inherited map, size returns 15.
        int superSize = super.size();
        // Counts the twelve fields whether set or not; this must change with the field list.
        superSize += 12;
        return superSize;
    }

    /**
     * Clearing would have to remove the fixed fields, which is never allowed.
     */
    public void clear() {
        throw new UnsupportedOperationException();
    }

    public V remove(Object key) {
        // A non-BString key throws ClassCastException on this cast, before the freeze check runs.
        Object value = ((BString) key).getValue();
        // The freeze check runs before the key is examined, whatever the key.
        validateFreezeStatus();
        return (V) remove((String) value, key);
    }

    /**
     * Fixed fields can never be removed; only extra keys in the inherited map can.
     */
    protected Object remove(String key, Object k) {
        switch (key) {
            case "systemPrompt":
                throw new UnsupportedOperationException();
            case "model":
                throw new UnsupportedOperationException();
            case "inputType":
                throw new UnsupportedOperationException();
            case "resultType":
                throw new UnsupportedOperationException();
            case "activities":
                throw new UnsupportedOperationException();
            case "tools":
                throw new UnsupportedOperationException();
            case "events":
                throw new UnsupportedOperationException();
            case "humanTasks":
                throw new UnsupportedOperationException();
            case "peers":
                throw new UnsupportedOperationException();
            case "maxIter":
                throw new UnsupportedOperationException();
            case "eventTimeout":
                throw new UnsupportedOperationException();
            case "maxEventWaits":
                throw new UnsupportedOperationException();
        }
        // Only extra keys reach the inherited remove, which receives the original key object.
        return super.remove(k);
    }

    @Override
    public K[] getKeys() {
        // Raw set: fixed names first, in declaration order, then the inherited keys; this order
        // matches entrySet and values.
        LinkedHashSet keys = new LinkedHashSet();
        getKeys(keys);
        keys.addAll(super.keySet());
        // Every key is a BString, so the result is always a BString array.
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
        keys.add(io.ballerina.runtime.api.utils.StringUtils.fromString("systemPrompt"));
        keys.add(io.ballerina.runtime.api.utils.StringUtils.fromString("model"));
        keys.add(io.ballerina.runtime.api.utils.StringUtils.fromString("inputType"));
        keys.add(io.ballerina.runtime.api.utils.StringUtils.fromString("resultType"));
        keys.add(io.ballerina.runtime.api.utils.StringUtils.fromString("activities"));
        keys.add(io.ballerina.runtime.api.utils.StringUtils.fromString("tools"));
        keys.add(io.ballerina.runtime.api.utils.StringUtils.fromString("events"));
        keys.add(io.ballerina.runtime.api.utils.StringUtils.fromString("humanTasks"));
        keys.add(io.ballerina.runtime.api.utils.StringUtils.fromString("peers"));
        keys.add(io.ballerina.runtime.api.utils.StringUtils.fromString("maxIter"));
        keys.add(io.ballerina.runtime.api.utils.StringUtils.fromString("eventTimeout"));
        keys.add(io.ballerina.runtime.api.utils.StringUtils.fromString("maxEventWaits"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        // Adds no behavior of its own; it only delegates to the inherited method.
        super.populateInitialValues(initialValues);
    }

    /**
     * Both constructors only pass the type on, so object fields start as null and the two long
     * fields start at 0.
     */
    public $DurableAgentConfig(TypedescValue type) {
        super(type);
    }

    public $DurableAgentConfig(Type type) {
        super(type);
    }
}
