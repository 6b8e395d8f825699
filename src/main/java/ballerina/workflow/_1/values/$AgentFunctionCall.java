/*
 * Stores a map value whose name and arguments keys are held in Java fields and always present,
 * with an optional id key tracked by idPresent, while every other key is kept in the inherited
 * MapValueImpl storage. Each override converts the BString key to a string and dispatches through
 * a switch, so get, putValue, containsKey, entrySet, values, getKeys, size and remove agree on
 * which keys exist. Listings put name, arguments and then id, when present, before inherited
 * entries.
 */
package ballerina.workflow._1.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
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

public final class $AgentFunctionCall<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Typed as BString, so putValue casts on write and getStringValue can return it without a
     * cast.
     */
    BString name;
    Object arguments;
    BString id;
    /**
     * id counts as a key only while this is true, whether or not id itself is null.
     */
    boolean idPresent;

    @Override
    public V get(Object key) {
        // Non-BString keys throw ClassCastException; a null key throws NullPointerException.
        BString fieldName = (BString) key;
        return (V) get(fieldName.getValue(), key);
    }

    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "name":
                return name;
            case "arguments":
                return arguments;
            case "id":
                // Absent and explicitly null ids both read as null here; containsKey distinguishes
                // them.
                if (!idPresent) {
                    return null;
                }
                return id;
        }
        return super.get(key);
    }

    @Override
    public BString getStringValue(BString key) {
        // name comes straight from its field; any other key goes through get and the result is
        // cast, so it must hold a BString or null, and arguments holding another type throws
        // ClassCastException.
        switch (key.getValue()) {
            case "name":
                return name;
        }
        return (BString) get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        BString fieldName = (BString) key;
        return (V) putValue(fieldName.getValue(), key, value);
    }

    /**
     * Returns the previous field value, which is null on the first write since fields start null.
     */
    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {
            case "name":
                BString old_value_name = this.name;
                // A non-BString name fails the cast with ClassCastException before the field
                // changes.
                this.name = (BString) value;
                return old_value_name;
            case "arguments":
                Object old_value_arguments = this.arguments;
                this.arguments = value;
                return old_value_arguments;
            case "id":
                BString old_value_id = this.id;
                this.id = (BString) value;
                // Any write to id, including null, marks it present.
                this.idPresent = true;
                return old_value_id;
            default:
                return super.putValue(key, value);
        }
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // Insertion order of the LinkedHashSet places fixed fields first and inherited entries
        // after.
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<Map.Entry<K, V>>();
        addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @SuppressWarnings("unchecked")
    private void addEntry(LinkedHashSet entrySet) {
        // Entries are snapshots; setValue on them does not update the fields.
        entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("name"), (V) this.name));
        entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("arguments"), (V) this.arguments));
        if (idPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("id"), (V) this.id));
        }
    }

    @Override
    public boolean containsKey(Object key) {
        BString fieldName = (BString) key;
        return containsKey(fieldName.getValue(), key);
    }

    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "name":
                return true;
            case "arguments":
                return true;
            case "id":
                // Among the fields, only id can be missing.
                return idPresent;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<V>();
        values(((Collection) values));
        values.addAll(super.values());
        return values;
    }

    @SuppressWarnings("unchecked")
    private void values(Collection values) {
        ((List<V>) values).add((V) this.name);
        ((List<V>) values).add((V) this.arguments);
        // Skips an absent id so values() matches entrySet() and size().
        if (idPresent) {
            ((List<V>) values).add((V) this.id);
        }
    }

    @Override
    public int size() {
        int size = super.size();
        if (idPresent) {
            size += 1;
        }
        // The 2 counts name and arguments; with no inherited keys and id absent, size is 0 + 2 =
        // 2, and setting id raises it to 3.
        size += 2;
        return size;
    }

    @Override
    public void clear() {
        // Clearing would need to drop name and arguments, which remove never allows.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        BString fieldName = (BString) key;
        String fieldNameStr = fieldName.getValue();
        // Called before dispatch, so it runs for every key.
        validateFreezeStatus();
        return (V) remove(fieldNameStr, key);
    }

    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
            case "name":
                // Always-present fields cannot be removed.
                throw new UnsupportedOperationException();
            case "arguments":
                throw new UnsupportedOperationException();
            case "id":
                // Returns the old id, or null if it was already absent, and leaves id reading as
                // absent.
                this.idPresent = false;
                BString value = this.id;
                this.id = null;
                return value;
            default:
                return super.remove(key);
        }
    }

    public K[] getKeys() {
        LinkedHashSet<K> keys = new LinkedHashSet<K>();
        getKeys(keys);
        keys.addAll(super.keySet());
        // The BString[] array means every key, inherited ones included, must be a BString.
        return keys.toArray((K[]) new BString[keys.size()]);
    }

    @SuppressWarnings("unchecked")
    private void getKeys(LinkedHashSet keys) {
        keys.add((K) StringUtils.fromString("name"));
        keys.add((K) StringUtils.fromString("arguments"));
        if (idPresent) {
            keys.add((K) StringUtils.fromString("id"));
        }
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Both constructors only hand the type to MapValueImpl; fields start null and id starts
     * absent.
     */
    public $AgentFunctionCall(TypedescValue type) {
        super(type);
    }

    public $AgentFunctionCall(Type type) {
        super(type);
    }
}
