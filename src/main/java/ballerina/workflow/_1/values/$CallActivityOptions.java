/*
 * Stores a record-style map whose approvalPolicy and retryPolicy entries live in two Java fields,
 * while every other key goes to the inherited map storage. Each key-based method unwraps the
 * BString key and switches on its text. It handles the two names itself and delegates the rest to
 * the superclass. The entrySet, values and getKeys views list the two fields first, then the
 * inherited entries, and size always counts both fields.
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

public final class $CallActivityOptions<K, V> extends MapValueImpl<K, V>
        implements MapValue<K, V> {

    /**
     * Kept outside the inherited storage; a null value here still counts as present for
     * containsKey and size.
     */
    Object approvalPolicy;
    Object retryPolicy;

    @SuppressWarnings("unchecked")
    @Override
    public V get(Object key) {
        // Every key must be a BString, or the cast fails with ClassCastException. Names other than
        // the two fields fall through to the superclass lookup.
        return (V) (get(((BString) key).getValue(), key));
    }

    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "retryPolicy":
                return retryPolicy;
            case "approvalPolicy":
                return approvalPolicy;
        }
        return super.get(key);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected V putValue(K key, V value) {
        return (V) (putValue(((BString) key).getValue(), key, value));
    }

    /**
     * Returns the previous value, like Map.put: writing a retryPolicy over an unset one returns
     * null. Other names go to super.putValue.
     */
    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {
            case "retryPolicy":
                Object oldValue = retryPolicy;
                retryPolicy = value;
                return oldValue;
            case "approvalPolicy":
                oldValue = approvalPolicy;
                approvalPolicy = value;
                return oldValue;
        }
        return super.putValue(key, value);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // Insertion order puts the two field entries first; they are new SimpleEntry objects, so
        // calling setValue on them does not update the fields.
        LinkedHashSet<Map.Entry> entrySetResult = new LinkedHashSet<>();
        addEntry(entrySetResult);
        entrySetResult.addAll(super.entrySet());
        return (LinkedHashSet<Map.Entry<K, V>>) ((Object) entrySetResult);
    }

    @SuppressWarnings("unchecked")
    private void addEntry(LinkedHashSet entrySetResult) {
        Map.Entry e = new AbstractMap.SimpleEntry<BString, Object>(StringUtils.fromString("approvalPolicy"),
                approvalPolicy);
        entrySetResult.add(e);
        e = new AbstractMap.SimpleEntry<BString, Object>(StringUtils.fromString("retryPolicy"), retryPolicy);
        entrySetResult.add(e);
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "retryPolicy":
                // Both fields report as present even while null, which keeps this consistent with
                // the fixed 2 added in size.
                return true;
            case "approvalPolicy":
                return true;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        ArrayList<Object> valuesResult = new ArrayList<>();
        values(valuesResult);
        valuesResult.addAll(super.values());
        return (ArrayList<V>) ((Object) valuesResult);
    }

    private void values(Collection valuesResult) {
        valuesResult.add(approvalPolicy);
        valuesResult.add(retryPolicy);
    }

    @Override
    public int size() {
        int size = super.size();
        // The two fields are kept outside the inherited storage, so they are added on top; with no
        // other keys the size is 2.
        size += 2;
        return size;
    }

    @Override
    public void clear() {
        // Clearing is refused because the two field-backed entries cannot be dropped.
        throw new UnsupportedOperationException();
    }

    @SuppressWarnings("unchecked")
    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check runs before the name switch, so on a frozen map it can fail before the
        // field names are even examined.
        super.validateFreezeStatus();
        return (V) (remove(fieldName, key));
    }

    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
            case "retryPolicy":
                // The fixed fields cannot be removed; only keys held by the superclass can be.
                throw new UnsupportedOperationException();
            case "approvalPolicy":
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    @SuppressWarnings("unchecked")
    public K[] getKeys() {
        // Keys are added in the order defined in record/type definition before adding from the super.keySet().
        LinkedHashSet<BString> keys = new LinkedHashSet<>();
        getKeys(keys);
        keys.addAll((Collection<BString>) ((Object) super.keySet()));
        // The array is sized to the merged key count, so toArray fills it exactly and returns that
        // same array.
        BString[] fields = new BString[keys.size()];
        return (K[]) keys.toArray(fields);
    }

    private void getKeys(LinkedHashSet keys) {
        keys.add(StringUtils.fromString("approvalPolicy"));
        keys.add(StringUtils.fromString("retryPolicy"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    public $CallActivityOptions(TypedescValue type) {
        super(type);
    }

    public $CallActivityOptions(Type type) {
        super(type);
    }

}
