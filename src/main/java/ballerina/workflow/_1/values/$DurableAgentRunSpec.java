/*
 * Stores a Ballerina record value with eleven fixed keys held in Java fields, while any other key
 * is kept in the inherited map. Every map operation first switches on the key's string form: fixed
 * keys read or write the matching field, and anything else is passed, with the original key
 * object, to the superclass. Views such as entries, values and keys list the eleven fixed keys
 * first, in declaration order, and then the superclass's own contents. Fixed keys always count as
 * present and cannot be removed, and clearing the whole value is not supported.
 */
package ballerina.workflow._1.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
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

// Record value whose declared fields live in Java fields; any other key falls back to the map.
public final class $DurableAgentRunSpec<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Fields typed Object take any value as is; the typed fields below are cast on write, and the
     * two long fields convert their input to a number.
     */
    Object systemPrompt;
    /**
     * Primitive long, so until a value is put this reads as 0, never null.
     */
    long maxIter;
    Object eventTimeout;
    long maxEventWaits;
    /**
     * Writes to "model" cast the value to BObject, so any other kind of value fails with
     * ClassCastException.
     */
    io.ballerina.runtime.api.values.BObject model;
    Object resultType;
    /**
     * Each ArrayValue field is filled by a cast in putValue, so a value that is not an ArrayValue
     * fails there rather than being stored.
     */
    io.ballerina.runtime.internal.values.ArrayValue activities;
    io.ballerina.runtime.internal.values.ArrayValue tools;
    io.ballerina.runtime.internal.values.ArrayValue events;
    io.ballerina.runtime.internal.values.ArrayValue humanTasks;
    io.ballerina.runtime.internal.values.ArrayValue peers;

    @Override
    public V get(Object key) {
        // The key must be a BString; its string form picks the branch, and the original key object
        // is kept for the superclass lookup.
        return (V) get(((io.ballerina.runtime.api.values.BString) key).getValue(), key);
    }

    /**
     * Fixed keys return their field even when it was never set, giving null or 0 rather than
     * falling through to the map; only keys outside the switch reach super.get with k.
     */
    public Object get(String key, Object k) {
        switch (key) {
            case "systemPrompt":
                return this.systemPrompt;
            case "maxIter":
                // Autoboxed, so callers of get receive a Long for this key.
                return this.maxIter;
            case "eventTimeout":
                return this.eventTimeout;
            case "maxEventWaits":
                return this.maxEventWaits;
            case "model":
                return this.model;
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
            default:
                return super.get(k);
        }
    }

    /**
     * The two long fields are boxed straight from the field; any other key goes through get and is
     * cast to Long, so a stored value of another type throws ClassCastException.
     */
    public Long getIntValue(BString key) {
        switch (key.getValue()) {
            case "maxIter":
                return this.maxIter;
            case "maxEventWaits":
                return this.maxEventWaits;
            default:
                return (Long) get(key);
        }
    }

    @Override
    public long getUnboxedIntValue(BString key) {
        // The long fields are returned without boxing; other keys are read through get and
        // converted with TypeChecker.anyToInt.
        switch (key.getValue()) {
            case "maxIter":
                return this.maxIter;
            case "maxEventWaits":
                return this.maxEventWaits;
            default:
                return TypeChecker.anyToInt(get(key));
        }
    }

    @Override
    protected V putValue(K key, V value) {
        // Like get, this assumes a BString key and sends the string form for dispatch and the
        // original key for the superclass.
        return (V) putValue(((io.ballerina.runtime.api.values.BString) key).getValue(), key, value);
    }

    /**
     * Returns the previous value, as Map.put does; fixed keys only change their field, so the
     * inherited map never gains an entry for them.
     */
    protected Object putValue(String key, Object k, Object value) {
        switch (key) {
            case "systemPrompt":
                Object systemPrompt_unadded = this.systemPrompt;
                this.systemPrompt = value;
                return systemPrompt_unadded;
            case "maxIter":
                // The old long is boxed before the overwrite so it can be returned; on a fresh
                // value this returns 0, not null.
                Long maxIter_unadded = this.maxIter;
                // Converts rather than casts, so any value TypeChecker.anyToInt accepts is stored
                // as a long.
                this.maxIter = TypeChecker.anyToInt(value);
                return maxIter_unadded;
            case "eventTimeout":
                Object eventTimeout_unadded = this.eventTimeout;
                this.eventTimeout = value;
                return eventTimeout_unadded;
            case "maxEventWaits":
                Long maxEventWaits_unadded = this.maxEventWaits;
                this.maxEventWaits = TypeChecker.anyToInt(value);
                return maxEventWaits_unadded;
            case "model":
                io.ballerina.runtime.api.values.BObject model_unadded = this.model;
                this.model = (io.ballerina.runtime.api.values.BObject) value;
                return model_unadded;
            case "resultType":
                Object resultType_unadded = this.resultType;
                this.resultType = value;
                return resultType_unadded;
            case "activities":
                io.ballerina.runtime.internal.values.ArrayValue activities_unadded = this.activities;
                this.activities = (io.ballerina.runtime.internal.values.ArrayValue) value;
                return activities_unadded;
            case "tools":
                io.ballerina.runtime.internal.values.ArrayValue tools_unadded = this.tools;
                this.tools = (io.ballerina.runtime.internal.values.ArrayValue) value;
                return tools_unadded;
            case "events":
                io.ballerina.runtime.internal.values.ArrayValue events_unadded = this.events;
                this.events = (io.ballerina.runtime.internal.values.ArrayValue) value;
                return events_unadded;
            case "humanTasks":
                io.ballerina.runtime.internal.values.ArrayValue humanTasks_unadded = this.humanTasks;
                this.humanTasks = (io.ballerina.runtime.internal.values.ArrayValue) value;
                return humanTasks_unadded;
            case "peers":
                io.ballerina.runtime.internal.values.ArrayValue peers_unadded = this.peers;
                this.peers = (io.ballerina.runtime.internal.values.ArrayValue) value;
                return peers_unadded;
            default:
                return super.putValue(k, value);
        }
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // LinkedHashSet keeps insertion order: fixed entries come first and super's entries after,
        // so with one extra key "x" the set holds twelve entries with "x" last.
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        addEntry(entrySet);
        // Entries from the superclass are added after the fixed ones and hold only keys that fell
        // through to super.putValue.
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    /**
     * Builds fresh key strings and snapshot entries on each call, so setting a value on an entry
     * does not write back to the fields.
     */
    private void addEntry(LinkedHashSet entrySet) {
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("systemPrompt"), this.systemPrompt));
        // The long fields are boxed explicitly so entry values are Long objects.
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("maxIter"), Long.valueOf(this.maxIter)));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("eventTimeout"), this.eventTimeout));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("maxEventWaits"), Long.valueOf(this.maxEventWaits)));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("model"), this.model));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("resultType"), this.resultType));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("activities"), this.activities));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("tools"), this.tools));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("events"), this.events));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("humanTasks"), this.humanTasks));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("peers"), this.peers));
    }

    @Override
    public boolean containsKey(Object key) {
        // Same BString-only key handling as get.
        return containsKey(((io.ballerina.runtime.api.values.BString) key).getValue(), key);
    }

    public boolean containsKey(String key, Object k) {
        // Fixed keys report true even when their field is null, matching get and size.
        switch (key) {
            case "systemPrompt":
                return true;
            case "maxIter":
                return true;
            case "eventTimeout":
                return true;
            case "maxEventWaits":
                return true;
            case "model":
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
            default:
                return super.containsKey(k);
        }
    }

    @Override
    public Collection<V> values() {
        // A List keeps the same order as entrySet: eleven field values, then super's values, null
        // fields included.
        List<V> values = new ArrayList<>();
        values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(Collection values) {
        values.add(this.systemPrompt);
        values.add(this.maxIter);
        values.add(this.eventTimeout);
        values.add(this.maxEventWaits);
        values.add(this.model);
        values.add(this.resultType);
        values.add(this.activities);
        values.add(this.tools);
        values.add(this.events);
        values.add(this.humanTasks);
        values.add(this.peers);
    }

    @Override
    public int size() {
        int size = 0;
        // The eleven fixed keys are always counted, so an empty value reports 11 and one extra key
        // gives 12.
        size = size + 11;
        return size + super.size();
    }

    @Override
    public void clear() {
        // Clearing would have to drop the fixed keys, which this value never removes.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String stringKey = ((io.ballerina.runtime.api.values.BString) key).getValue();
        // The freeze check runs before the key is examined, so a frozen value is checked first
        // even for fixed keys.
        validateFreezeStatus();
        return (V) remove(stringKey, key);
    }

    protected Object remove(String key, Object k) {
        // Fixed keys cannot be removed; only keys held by the superclass can, and their removed
        // value is returned.
        switch (key) {
            case "systemPrompt":
                throw new UnsupportedOperationException();
            case "maxIter":
                throw new UnsupportedOperationException();
            case "eventTimeout":
                throw new UnsupportedOperationException();
            case "maxEventWaits":
                throw new UnsupportedOperationException();
            case "model":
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
            default:
                return super.remove(k);
        }
    }

    public K[] getKeys() {
        // Keys are gathered in the same order as entrySet and then copied into a BString array
        // sized to the set.
        LinkedHashSet<K> keys = new LinkedHashSet<>();
        getKeys(keys);
        // Keys held by the superclass are appended after the fixed names.
        keys.addAll(super.keySet());
        return (K[]) keys.<BString>toArray(new io.ballerina.runtime.api.values.BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
        keys.add(StringUtils.fromString("systemPrompt"));
        keys.add(StringUtils.fromString("maxIter"));
        keys.add(StringUtils.fromString("eventTimeout"));
        keys.add(StringUtils.fromString("maxEventWaits"));
        keys.add(StringUtils.fromString("model"));
        keys.add(StringUtils.fromString("resultType"));
        keys.add(StringUtils.fromString("activities"));
        keys.add(StringUtils.fromString("tools"));
        keys.add(StringUtils.fromString("events"));
        keys.add(StringUtils.fromString("humanTasks"));
        keys.add(StringUtils.fromString("peers"));
    }

    /**
     * Initial entries are passed unchanged to the superclass implementation.
     */
    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Fields start at Java defaults, null for references and 0 for the longs, until values are
     * put.
     */
    public $DurableAgentRunSpec(TypedescValue type) {
        super(type);
    }

    /**
     * Same as the TypedescValue constructor, but built from a Type.
     */
    public $DurableAgentRunSpec(Type type) {
        super(type);
    }
}
