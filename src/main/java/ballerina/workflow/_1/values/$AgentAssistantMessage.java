/*
 * Stores a map value whose role, content, toolCalls and name keys live in Java fields, while any
 * other key falls through to the inherited MapValueImpl storage. Every override turns the BString
 * key into a string and switches on it, then either touches a field or delegates to super, so
 * reads, writes, key listings, size and removal all agree on which keys exist. The role, content
 * and toolCalls keys are always present; name is present only while namePresent is true, which
 * putValue sets and remove clears. Listings put the fixed keys first, in the order role, content,
 * name, toolCalls, followed by inherited entries.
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

public final class $AgentAssistantMessage<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Untyped slot: putValue stores whatever value arrives here without a cast, unlike name.
     */
    Object role;
    Object content;
    BString name;
    /**
     * Decides whether name counts as a key at all; a null name with this flag set is still
     * reported as present.
     */
    boolean namePresent;
    Object toolCalls;

    @Override
    public V get(Object key) {
        // A key that is not a BString throws ClassCastException here, and a null key throws
        // NullPointerException on getValue.
        BString fieldName = (BString) key;
        return (V) get(fieldName.getValue(), key);
    }

    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "role":
                return role;
            case "content":
                return content;
            case "name":
                // An absent name reads as null, the same result as a name explicitly set to null;
                // only containsKey tells the two apart.
                if (!namePresent) {
                    return null;
                }
                return name;
            case "toolCalls":
                return toolCalls;
        }
        return super.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        BString fieldName = (BString) key;
        return (V) putValue(fieldName.getValue(), key, value);
    }

    /**
     * Returns the field's previous value as Map.put would; the first write of a field returns null
     * because fields start null.
     */
    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {
            case "role":
                Object old_value_role = this.role;
                this.role = value;
                return old_value_role;
            case "content":
                Object old_value_content = this.content;
                this.content = value;
                return old_value_content;
            case "name":
                BString old_value_name = this.name;
                // Only name is cast, so a non-BString value throws ClassCastException before
                // namePresent is touched.
                this.name = (BString) value;
                // Every write marks name present, including a write of null.
                this.namePresent = true;
                return old_value_name;
            case "toolCalls":
                Object old_value_toolCalls = this.toolCalls;
                this.toolCalls = value;
                return old_value_toolCalls;
            default:
                return super.putValue(key, value);
        }
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // LinkedHashSet keeps insertion order, so the fixed fields come before inherited entries.
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<Map.Entry<K, V>>();
        addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @SuppressWarnings("unchecked")
    private void addEntry(LinkedHashSet entrySet) {
        // SimpleEntry holds its own reference, so setValue on a returned entry changes only the
        // entry, not this field.
        entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("role"), (V) this.role));
        entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("content"), (V) this.content));
        if (namePresent) {
            entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("name"), (V) this.name));
        }
        entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("toolCalls"), (V) this.toolCalls));
    }

    @Override
    public boolean containsKey(Object key) {
        BString fieldName = (BString) key;
        return containsKey(fieldName.getValue(), key);
    }

    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "role":
                return true;
            case "content":
                return true;
            case "name":
                // name is the only field whose membership can be false.
                return namePresent;
            case "toolCalls":
                return true;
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
        ((List<V>) values).add((V) this.role);
        ((List<V>) values).add((V) this.content);
        // Skips an absent name so values() stays in step with entrySet() and size().
        if (namePresent) {
            ((List<V>) values).add((V) this.name);
        }
        ((List<V>) values).add((V) this.toolCalls);
    }

    @Override
    public int size() {
        int size = super.size();
        if (namePresent) {
            size += 1;
        }
        // The 3 counts role, content and toolCalls; for example, namePresent true plus two
        // inherited keys gives 2 + 1 + 3 = 6.
        size += 3;
        return size;
    }

    @Override
    public void clear() {
        // Clearing would have to drop role, content and toolCalls, which remove refuses, so the
        // whole operation is rejected.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        BString fieldName = (BString) key;
        String fieldNameStr = fieldName.getValue();
        // Called before the field switch, so it runs for named fields and inherited keys alike.
        validateFreezeStatus();
        return (V) remove(fieldNameStr, key);
    }

    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
            case "role":
                // Required fields cannot be removed; only name and inherited keys can.
                throw new UnsupportedOperationException();
            case "content":
                throw new UnsupportedOperationException();
            case "name":
                // Clears the flag and the field together and returns the old name, which is null
                // when name was already absent.
                this.namePresent = false;
                BString value = this.name;
                this.name = null;
                return value;
            case "toolCalls":
                throw new UnsupportedOperationException();
            default:
                return super.remove(key);
        }
    }

    public K[] getKeys() {
        LinkedHashSet<K> keys = new LinkedHashSet<K>();
        getKeys(keys);
        keys.addAll(super.keySet());
        // The array is created as BString[], so every key, inherited ones included, must be a
        // BString.
        return keys.toArray((K[]) new BString[keys.size()]);
    }

    @SuppressWarnings("unchecked")
    private void getKeys(LinkedHashSet keys) {
        keys.add((K) StringUtils.fromString("role"));
        keys.add((K) StringUtils.fromString("content"));
        if (namePresent) {
            keys.add((K) StringUtils.fromString("name"));
        }
        keys.add((K) StringUtils.fromString("toolCalls"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Both constructors only pass the type to MapValueImpl; every field starts null and name
     * starts absent.
     */
    public $AgentAssistantMessage(TypedescValue type) {
        super(type);
    }

    public $AgentAssistantMessage(Type type) {
        super(type);
    }
}
