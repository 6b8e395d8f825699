/*
 * Stores the single key instanceId of a Ballerina map value in a Java field and routes all other
 * keys to the storage inherited from MapValueImpl. Every operation casts the key to BString and
 * switches on its string value, serving instanceId from the field and delegating any other name to
 * the superclass. The views entrySet, values and getKeys list instanceId first and then the
 * inherited entries, and size adds 1 to the inherited count. The key instanceId cannot be removed,
 * and clear always throws.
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

public final class $InstanceNotFoundDetail<K, V> extends MapValueImpl<K, V>
        implements MapValue<K, V> {

    /**
     * Null until putValue stores a value, but containsKey reports the key as present either way.
     */
    BString instanceId;

    @Override
    public V get(Object key) {
        // A non-BString key fails this cast with a ClassCastException.
        return (V) get(((BString) key).getValue(), key);
    }

    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "instanceId":
                return this.instanceId;
            default:
                return super.get(key);
        }
    }

    @Override
    public BString getStringValue(BString key) {
        String fieldName = key.getValue();
        switch (fieldName) {
            case "instanceId":
                return this.instanceId;
            default:
                // Other keys go back through get(Object), and the inherited value is cast to
                // BString.
                return (BString) get(key);
        }
    }

    @Override
    protected V putValue(K key, V value) {
        return (V) this.putValue(((BString) key).getValue(), key, value);
    }

    /**
     * Returns the previous value: the old field content for instanceId, or the superclass result
     * for anything else.
     */
    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {
            case "instanceId":
                BString instanceId = this.instanceId;
                // A value that is not a BString fails this cast, leaving the field unchanged.
                this.instanceId = (BString) value;
                return instanceId;
            default:
                return super.putValue(key, value);
        }
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    private void addEntry(LinkedHashSet entrySet) {
        // The entry copies the field reference, so setValue on it does not update the field.
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("instanceId"), this.instanceId));
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "instanceId":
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
        values.add(this.instanceId);
    }

    @Override
    public int size() {
        // The field counts even when null; an empty inherited map gives 1.
        return super.size() + 1;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // Runs before the switch, so the freeze check applies to instanceId and to inherited keys.
        super.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
            case "instanceId":
                // The key must stay present, matching containsKey, which always returns true for
                // it.
                throw new UnsupportedOperationException();
            default:
                return super.remove(key);
        }
    }

    public K[] getKeys() {
        Set keySet = new LinkedHashSet<Object>();
        getKeys(keySet);
        keySet.addAll(super.keySet());
        // With inherited keys k1 and k2, the result is the BString array [instanceId, k1, k2], in
        // that order.
        return (K[]) keySet.toArray(new BString[keySet.size()]);
    }

    private void getKeys(Set keySet) {
        keySet.add(StringUtils.fromString("instanceId"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $InstanceNotFoundDetail(TypedescValue type) {
        super(type);
    }

    public $InstanceNotFoundDetail(Type type) {
        super(type);
    }
}
