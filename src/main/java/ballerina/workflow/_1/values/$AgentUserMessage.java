/*
 * A record-shaped map value with two fixed fields, role and content, held in Java fields. Any
 * other key is stored in the MapValueImpl superclass. Each map operation first switches on the
 * key's string text: the two fixed names are served from the fields and everything else is
 * delegated. Views list role and content ahead of the inherited entries, and both fixed keys are
 * always present and cannot be removed.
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

public final class $AgentUserMessage<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * These keys never reach the superclass, because putValue keeps them here, so every view and
     * size add them back explicitly.
     */
    Object role;
    BString content;

    @Override
    public V get(Object key) {
        // A non-BString key fails the cast with ClassCastException; the string text picks the
        // branch, and the key object itself is passed on for inherited lookups.
        return (V) get(((BString) key).getValue(), key);
    }

    public Object get(java.lang.String fieldName, Object key) {
        switch (fieldName) {
            case "role":
                return role;
            case "content":
                return content;
        }
        return super.get(key);
    }

    @Override
    public BString getStringValue(BString key) {
        switch (key.getValue()) {
            case "content":
                return this.content;
        }
        return (BString) this.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        return (V) putValue(((BString) key).getValue(), key, value);
    }

    /**
     * The old value is returned. content must be a BString, or the cast throws before assignment;
     * role takes any object. Neither key reaches super.putValue.
     */
    protected Object putValue(java.lang.String fieldName, Object key, Object value) {
        switch (fieldName) {
            case "role":
                Object rolePrevVal = this.role;
                this.role = value;
                return rolePrevVal;
            case "content":
                BString contentPrevVal = this.content;
                this.content = (BString) value;
                return contentPrevVal;
        }
        return super.putValue(key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // The two fixed entries come first, then the inherited ones, and insertion order is
        // preserved.
        LinkedHashSet<Map.Entry<K, V>> linkedHashSet = new LinkedHashSet<>();
        addEntry(linkedHashSet);
        linkedHashSet.addAll(super.entrySet());
        return linkedHashSet;
    }

    private void addEntry(LinkedHashSet<Map.Entry<K, V>> entrySet) {
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("role"), role));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("content"), content));
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    /**
     * role and content are keys from construction onward, even before any value is put.
     */
    public boolean containsKey(java.lang.String fieldName, Object key) {
        switch (fieldName) {
            case "role":
                return true;
            case "content":
                return true;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List<V> list = new ArrayList<>();
        values(list);
        list.addAll(super.values());
        return list;
    }

    private void values(Collection<V> list) {
        ((List) list).add(role);
        ((List) list).add(content);
    }

    @Override
    public int size() {
        // Two is added for the fields the superclass never stores; with no extra keys the result
        // is 2.
        int size = super.size();
        size += 2;
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        java.lang.String fieldName = ((BString) key).getValue();
        // The freeze check precedes the switch, so a frozen value is checked before any key is
        // matched.
        super.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    /**
     * Removing a mandatory field throws UnsupportedOperationException; other names are removed
     * from the inherited storage.
     */
    protected Object remove(java.lang.String fieldName, Object key) {
        switch (fieldName) {
            case "role":
                throw new UnsupportedOperationException();
            case "content":
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    public K[] getKeys() {
        LinkedHashSet<K> linkedHashSet = new LinkedHashSet<>();
        getKeys(linkedHashSet);
        linkedHashSet.addAll(super.keySet());
        return linkedHashSet.toArray((K[]) new BString[linkedHashSet.size()]);
    }

    private void getKeys(LinkedHashSet<K> list) {
        list.add((K) StringUtils.fromString("role"));
        list.add((K) StringUtils.fromString("content"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $AgentUserMessage(TypedescValue type) {
        super(type);
    }

    public $AgentUserMessage(Type type) {
        super(type);
    }
}
