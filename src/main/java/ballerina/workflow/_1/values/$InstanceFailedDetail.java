/*
 * Keeps the keys instanceId and status of a Ballerina map value in Java fields and sends all other
 * keys to the storage inherited from MapValueImpl. Each operation casts the key to BString and
 * switches on its string value, answering the two fixed names from the fields and delegating every
 * other name to the superclass. The field status is typed Object, so any value can be stored
 * there, while instanceId must be a BString. The collection views put instanceId and status ahead
 * of the inherited entries, and size adds 2. Removing a fixed key or clearing the map throws
 * UnsupportedOperationException.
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

public final class $InstanceFailedDetail<K, V> extends MapValueImpl<K, V>
        implements MapValue<K, V> {

    /**
     * Null until putValue stores a value; containsKey still reports the key as present.
     */
    BString instanceId;

    /**
     * Typed Object rather than BString, so putValue stores a value here without any cast.
     */
    Object status;

    @Override
    public V get(Object key) {
        // A key that is not a BString fails this cast with a ClassCastException.
        return (V) get(((BString) key).getValue(), key);
    }

    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "status":
                return this.status;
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
            // Only instanceId has a direct case here; status takes the default path through
            // get(Object), which returns the field and casts it to BString.
            case "instanceId":
                return this.instanceId;
            default:
                return (BString) get(key);
        }
    }


    @Override
    protected V putValue(K key, V value) {
        return (V) this.putValue(((BString) key).getValue(), key, value);
    }

    /**
     * Returns the field's previous content for a fixed name, or the superclass result for any
     * other key.
     */
    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {
            case "status":
                Object status = this.status;
                this.status = value;
                return status;
            case "instanceId":
                BString instanceId = this.instanceId;
                // A non-BString value fails this cast, and instanceId keeps its old value.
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
        // The fixed entries are inserted first, so iteration shows instanceId, then status, then
        // the inherited entries, even though the switches test status first.
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    private void addEntry(LinkedHashSet entrySet) {
        // SimpleEntry copies the current field reference, so setValue on the entry does not write
        // back to the field.
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("instanceId"), this.instanceId));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("status"), this.status));
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "status":
                return true;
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
        values.add(this.status);
    }

    @Override
    public int size() {
        // The fixed fields count even while null; for example, one inherited entry gives 3.
        return super.size() + 2;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check comes before the switch, so it covers fixed and inherited keys alike.
        super.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
            case "status":
                // Fixed keys are always reported as present by containsKey, so they cannot be
                // removed.
                throw new UnsupportedOperationException();
            case "instanceId":
                throw new UnsupportedOperationException();
            default:
                return super.remove(key);
        }
    }

    public K[] getKeys() {
        Set keySet = new LinkedHashSet<Object>();
        getKeys(keySet);
        keySet.addAll(super.keySet());
        // The array is built as BString[] and cast to K[]; with one inherited key k1, it is
        // [instanceId, status, k1].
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

    public $InstanceFailedDetail(TypedescValue type) {
        super(type);
    }

    public $InstanceFailedDetail(Type type) {
        super(type);
    }
}
