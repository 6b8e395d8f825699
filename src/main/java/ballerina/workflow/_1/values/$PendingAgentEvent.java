/*
 * Keeps the keys token and eventName of a Ballerina map value in two Java fields, while any other
 * key uses the storage inherited from MapValueImpl. Each map operation casts the key to BString
 * and switches on its string value: the two fixed names read or write the fields, and every other
 * name is passed to the superclass. The views entrySet, values and getKeys put token and eventName
 * before the inherited entries, and size adds 2 to the inherited count. Neither fixed key can be
 * removed, and the map cannot be cleared.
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
import java.util.Map;
import java.util.Set;

public final class $PendingAgentEvent<K, V> extends MapValueImpl<K, V>
        implements MapValue<K, V> {

    /**
     * Null until putValue stores a value, though containsKey reports the key as present
     * regardless.
     */
    BString token;

    BString eventName;

    @Override
    public V get(Object key) {
        // A key that is not a BString fails this cast with a ClassCastException.
        return (V) get(((BString) key).getValue(), key);
    }

    /**
     * Switches on the string form but hands the original key object to the superclass for any
     * other name.
     */
    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "token":
                return this.token;
            case "eventName":
                return this.eventName;
            default:
                return super.get(key);
        }
    }

    @Override
    public BString getStringValue(BString key) {
        String fieldName = key.getValue();
        switch (fieldName) {
            case "token":
                return this.token;
            case "eventName":
                return this.eventName;
            default:
                // Other keys return through get(Object), and the inherited value is cast to
                // BString.
                return (BString) get(key);
        }
    }

    @Override
    protected V putValue(K key, V value) {
        return (V) this.putValue(((BString) key).getValue(), key, value);
    }

    /**
     * Returns the previous value, which is null on the first store to a fixed field.
     */
    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {
            case "token":
                BString token = this.token;
                // A non-BString value fails this cast before the assignment, so token keeps its
                // old value.
                this.token = (BString) value;
                return token;
            case "eventName":
                BString eventName = this.eventName;
                this.eventName = (BString) value;
                return eventName;
            default:
                return super.putValue(key, value);
        }
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        // Inserting the fixed entries first makes iteration yield token, eventName and then the
        // inherited entries.
        addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    private void addEntry(LinkedHashSet entrySet) {
        // SimpleEntry holds a copy of the reference, so setValue on a returned entry does not
        // write the field.
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("token"), this.token));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("eventName"), this.eventName));
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "token":
                return true;
            case "eventName":
                return true;
            default:
                return super.containsKey(key);
        }
    }

    @Override
    public Collection<V> values() {
        Collection values = new ArrayList<Object>();
        values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(Collection values) {
        values.add(this.token);
        values.add(this.eventName);
    }

    @Override
    public int size() {
        // Both fields count even while null; for example, two inherited entries give 4.
        return super.size() + 2;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check precedes the dispatch, so it covers fixed and inherited keys alike.
        super.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
            case "token":
                // Fixed keys are always present according to containsKey, so removing them is
                // refused.
                throw new UnsupportedOperationException();
            case "eventName":
                throw new UnsupportedOperationException();
            default:
                return super.remove(key);
        }
    }

    public K[] getKeys() {
        Set keySet = new LinkedHashSet<Object>();
        getKeys(keySet);
        keySet.addAll(super.keySet());
        // With one inherited key k1, the result is [token, eventName, k1]; the LinkedHashSet
        // preserves that order and drops repeats.
        return (K[]) keySet.toArray(new BString[keySet.size()]);
    }

    private void getKeys(Set keySet) {
        keySet.add(StringUtils.fromString("token"));
        keySet.add(StringUtils.fromString("eventName"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $PendingAgentEvent(TypedescValue type) {
        super(type);
    }

    public $PendingAgentEvent(Type type) {
        super(type);
    }
}
