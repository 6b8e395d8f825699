/*
 * Stores a record with four fixed fields, toolName, activity, meta and bindings, in Java fields,
 * and keeps any other key in the map inherited from MapValueImpl. Each map operation first
 * switches on the key's string value. A fixed name is served from its field, and any other name is
 * passed to super along with the original key object. Reads, writes, containment, iteration and
 * size all combine the two stores, with the fixed fields first. Fixed fields can be overwritten
 * but never removed, and clear always throws.
 */
package ballerina.workflow._1.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.FPValue;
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
 * {@code DurableAgentActivitySpec} is used to represent a workflow durable agent activity configuration in ballerina.
 */
public final class $DurableAgentActivitySpec<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * The four record fields live in Java fields, not the inherited map. Every override below must
     * list the same four names, or lookups, size and iteration stop agreeing.
     */
    BString toolName;
    /**
     * Must be a function value, because putValue casts incoming values to FPValue.
     */
    FPValue activity;
    /**
     * meta and bindings are untyped, so any value, including null, is stored without a cast.
     */
    Object meta;
    Object bindings;

    /**
     * Keys must be BString; any other key type throws ClassCastException.
     */
    public V get(Object key) {
        return (V) get(((BString) key).getValue(), key);
    }

    /**
     * Names other than the four fields fall through to the inherited map, which holds any extra
     * entries.
     */
    public Object get(String key, Object name) {
        // A fixed field that was never put returns null here, yet containsKey still reports it
        // present.
        switch (key) {
            case "activity":
                return this.activity;
            case "toolName":
                return this.toolName;
            case "meta":
                return this.meta;
            case "bindings":
                return this.bindings;
        }
        // name is the caller's original key, so the inherited map is queried with the same BString
        // that was passed in.
        return super.get(name);
    }

    public BString getStringValue(BString key) {
        // Only toolName is read directly, because it is the one fixed field stored as a BString.
        switch (key.getValue()) {
            case "toolName":
                return this.toolName;
        }
        // Any other key is read through get and cast, so a non-string value there throws
        // ClassCastException.
        return (BString) get(key);
    }

    protected V putValue(K k, V v) {
        // k must be a BString; its String form selects the field, and the original key is kept for
        // the inherited map.
        return (V) putValue(((BString) k).getValue(), k, v);
    }

    /**
     * Field names are kept only in their Java fields and never reach the inherited map, so getKeys
     * and entrySet cannot list a name twice. Returns the previous value, null if the field was
     * unset.
     */
    protected Object putValue(String key, Object name, Object value) {
        switch (key) {
            case "activity": {
                FPValue oldValue = this.activity;
                // The value must already be a function value, or the cast throws.
                this.activity = (FPValue) value;
                return oldValue;
            }
            case "toolName": {
                BString oldValue = this.toolName;
                this.toolName = (BString) value;
                return oldValue;
            }
            case "meta": {
                Object oldValue = this.meta;
                this.meta = value;
                return oldValue;
            }
            case "bindings": {
                Object oldValue = this.bindings;
                this.bindings = value;
                return oldValue;
            }
        }
        // Extra keys are stored in the inherited map, and that map's previous value is returned.
        return super.putValue(name, value);
    }

    /**
     * Field entries come first, in the same order as getKeys and values, then the inherited
     * entries.
     */
    public Set<Map.Entry<K, V>> entrySet() {
        // LinkedHashSet keeps insertion order, so callers see the fixed fields as toolName,
        // activity, meta, bindings before any inherited entries.
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    private void addEntry(LinkedHashSet entrySet) {
        // Each SimpleEntry holds the field's current value; setValue on the entry changes only the
        // entry, not the field.
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("toolName"),
                this.toolName));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("activity"),
                this.activity));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("meta"),
                this.meta));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("bindings"),
                this.bindings));
    }

    public boolean containsKey(Object key) {
        // Keys must be BString, as in get; other key types throw ClassCastException.
        return containsKey(((BString) key).getValue(), key);
    }

    /**
     * The four fields count as present even while null, which matches size.
     */
    public boolean containsKey(String key, Object name) {
        switch (key) {
            case "activity":
                return true;
            case "toolName":
                return true;
            case "meta":
                return true;
            case "bindings":
                return true;
        }
        // Names that are not fields are answered by the inherited map.
        return super.containsKey(name);
    }

    public Collection<V> values() {
        // An ArrayList keeps null field values, so with no extra entries the list has exactly four
        // elements.
        List<V> values = new ArrayList<>();
        values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(Collection values) {
        values.add(this.toolName);
        values.add(this.activity);
        values.add(this.meta);
        values.add(this.bindings);
    }

    public int size() {
        // For example, with two extra keys in the inherited map, size returns 6.
        int superSize = super.size();
        // Counts the four fields whether or not they are set.
        superSize += 4;
        return superSize;
    }

    public void clear() {
        // Clearing would have to drop the fixed fields, which this class never allows.
        throw new UnsupportedOperationException();
    }

    public V remove(Object key) {
        // A non-BString key throws ClassCastException here, before the freeze check is reached.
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
            case "activity":
                throw new UnsupportedOperationException();
            case "toolName":
                throw new UnsupportedOperationException();
            case "meta":
                throw new UnsupportedOperationException();
            case "bindings":
                throw new UnsupportedOperationException();
        }
        // Only extra keys reach the inherited remove, which receives the original key object.
        return super.remove(k);
    }

    @Override
    public K[] getKeys() {
        // Raw set of BStrings: fixed names first, in the same order as entrySet and values, then
        // the inherited keySet.
        LinkedHashSet keys = new LinkedHashSet();
        getKeys(keys);
        keys.addAll(super.keySet());
        // The array is created as BString[], whatever K is, and sized from the set.
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
        keys.add(io.ballerina.runtime.api.utils.StringUtils.fromString("toolName"));
        keys.add(io.ballerina.runtime.api.utils.StringUtils.fromString("activity"));
        keys.add(io.ballerina.runtime.api.utils.StringUtils.fromString("meta"));
        keys.add(io.ballerina.runtime.api.utils.StringUtils.fromString("bindings"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        // Adds no behavior of its own; it only delegates to the inherited method.
        super.populateInitialValues(initialValues);
    }

    /**
     * Both constructors only pass the type on, so the four fields start as null.
     */
    public $DurableAgentActivitySpec(TypedescValue type) {
        super(type);
    }

    public $DurableAgentActivitySpec(Type type) {
        super(type);
    }
}
