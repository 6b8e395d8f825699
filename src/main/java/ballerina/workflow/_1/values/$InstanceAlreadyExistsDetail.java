/*
 * Stores the keys instanceId and status of a Ballerina map value in two Java fields, while every
 * other key goes to the map storage inherited from MapValueImpl. Each public map operation casts
 * the key to BString, takes its string value and switches on it: the two fixed names are served
 * from the fields, and any other name falls through to the superclass. The views entrySet, values
 * and getKeys build new collections that list the two fixed keys first and the inherited entries
 * after them, and size adds 2 to the inherited count to match. The fixed keys cannot be removed,
 * and the map cannot be cleared.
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

public final class $InstanceAlreadyExistsDetail<K, V> extends MapValueImpl<K, V>
        implements MapValue<K, V> {

    /**
     * Holds the value for the key instanceId; it is null until putValue stores one, yet
     * containsKey reports the key as present either way.
     */
    BString instanceId;

    BString status;

    @Override
    public V get(Object key) {
        // A key that is not a BString fails this cast with a ClassCastException before any lookup
        // is made.
        return (V) get(((BString) key).getValue(), key);
    }

    /**
     * The string form drives the switch, while the original key object is what the superclass
     * receives on the default path.
     */
    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "instanceId":
                return this.instanceId;
            case "status":
                return this.status;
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
            case "status":
                return this.status;
            default:
                // Other keys go back through get(Object), which misses the fixed cases again and
                // returns the inherited value cast to BString.
                return (BString) get(key);
        }
    }

    @Override
    protected V putValue(K key, V value) {
        return (V) this.putValue(((BString) key).getValue(), key, value);
    }

    /**
     * Returns the previous value, so for a fixed name the result is whatever the field held
     * before, which is null on the first store.
     */
    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {
            case "instanceId":
                BString instanceId = this.instanceId;
                // A value that is not a BString fails this cast, so the field keeps its old value.
                this.instanceId = (BString) value;
                return instanceId;
            case "status":
                BString status = this.status;
                this.status = (BString) value;
                return status;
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
        // SimpleEntry holds a copy of the field reference, so calling setValue on the returned
        // entry changes only the entry, not the field.
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("instanceId"), this.instanceId));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("status"), this.status));
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "instanceId":
                return true;
            case "status":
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
        values.add(this.status);
    }

    @Override
    public int size() {
        // Each fixed field counts as an entry even while it is null; for example, three inherited
        // entries give 5.
        return super.size() + 2;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check runs before the field dispatch, so it applies to fixed and inherited
        // keys alike.
        super.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
            case "instanceId":
                // The fixed keys must always be present, which is why containsKey returns true for
                // them unconditionally.
                throw new UnsupportedOperationException();
            case "status":
                throw new UnsupportedOperationException();
            default:
                return super.remove(key);
        }
    }

    /**
     * If the inherited map holds only k1, the result is [instanceId, status, k1]; the
     * LinkedHashSet keeps that order and drops a repeated key.
     */
    public K[] getKeys() {
        Set keySet = new LinkedHashSet<Object>();
        getKeys(keySet);
        keySet.addAll(super.keySet());
        return (K[]) keySet.toArray(new BString[keySet.size()]);
    }

    private void getKeys(Set keySet) {
        keySet.add(StringUtils.fromString("instanceId"));
        keySet.add(StringUtils.fromString("status"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $InstanceAlreadyExistsDetail(TypedescValue type) {
        super(type);
    }

    public $InstanceAlreadyExistsDetail(Type type) {
        super(type);
    }
}
