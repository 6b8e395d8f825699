/*
 * Keeps a map whose two known keys, instanceId and eventName, live in Java fields, and sends every
 * other key to the inherited map storage. Each map operation turns the BString key into a Java
 * string and switches on it, and unknown keys go to the superclass. Both field keys are always
 * present: containsKey, size, entrySet, values and getKeys always report them, and remove refuses
 * them.
 */
package ballerina.workflow.values;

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

public final class WorkflowEventMap<K, V> extends MapValueImpl<K, V> implements  MapValue<K, V> {

     /**
      * Typed as BString so getStringValue can return it directly, while eventName accepts any
      * value.
      */
     BString instanceId;
   Object eventName;

    @Override
    public  V get(Object key) {
        BString fieldName = ((BString) key);
        return (V) get(fieldName.getValue(), key);
    }

    
    /**
     * There are no presence checks here, so an unset field key returns null.
     */
    public Object get(java.lang.String fieldName, Object value) {
        switch (fieldName) {
            case "eventName":
                return this.eventName;
            case "instanceId":
                return this.instanceId;
        }
        return super.get(value);
    }


    @Override
    public io.ballerina.runtime.api.values.BString getStringValue(io.ballerina.runtime.api.values.BString key) {

        // Only instanceId takes the direct path. Any other key goes through get and is cast to
        // BString, so an eventName holding a non-string value throws a ClassCastException.
        switch (key.getValue()) {
            case "instanceId":
                return this.instanceId;
        }
        return (BString) this.get(key);
    }

    @Override
    protected V putValue(K k, V v) {
        BString fieldName = ((BString) k);
        return (V) putValue(fieldName.getValue(), k, v);
    }

    
    /**
     * Returns the previous field value, and putValue casts any value stored under instanceId to
     * BString.
     */
    protected Object putValue(java.lang.String fieldName, Object k, Object v) {

        Object oldValue;

        switch (fieldName) {
            case "eventName":
                oldValue = this.eventName;
                this.eventName = v;
                return oldValue;
            case "instanceId":
                oldValue = this.instanceId;
                this.instanceId = (io.ballerina.runtime.api.values.BString) v;
                return oldValue;
        }
        return super.putValue(k, v);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {

        LinkedHashSet<Map.Entry<K, V>> entries = new LinkedHashSet<>();
        this.addEntry(entries);
        entries.addAll(super.entrySet());
        return entries;
    }

    
    private void addEntry(LinkedHashSet<Map.Entry<K, V>> entries) {
        // Fixed order, instanceId then eventName, followed by the inherited entries.
        entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("instanceId"), this.instanceId));
        entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("eventName"), this.eventName));
    }
    
    @Override
    public boolean containsKey(Object key) {
        BString fieldName = ((BString) key);
        return containsKey(fieldName.getValue(), key);
    }

    
    /**
     * Both keys answer true even before any value has been put for them.
     */
    public boolean containsKey(java.lang.String fieldName, Object value) {
        switch (fieldName) {
            case "eventName":
                return true;
            case "instanceId":
                return true;
        }
        return super.containsKey(value);
    }

    @Override
    public Collection<V> values() {

        List<V> values = new ArrayList<>();
        this.values(values);
        values.addAll(super.values());
        return values;
    }

    
    /**
     * Uses the same order as addEntry, so values() lines up with entrySet().
     */
    private void values(Collection<V> values) {
        ((List) values).add(this.instanceId);
        ((List) values).add(this.eventName);
    }
    
    @Override
    public int size() {
       int size = super.size();
        // Example: one inherited entry plus the two field keys gives a size of 3.
        size += 2;
        return size;
    }

    @Override
    public void clear() {
        // Always throws, since neither field key can be removed.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        java.lang.String fieldName = ((BString) key).getValue();
        // Runs before any removal is attempted, so a failure it raises leaves the map unchanged.
        this.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    /**
     * Both field keys throw UnsupportedOperationException, and only inherited keys are actually
     * removed.
     */
    protected Object remove(java.lang.String fieldName, Object value) {

        switch (fieldName) {
            case "eventName":
                throw new UnsupportedOperationException();
            case "instanceId":
                throw new UnsupportedOperationException();
        }
        return super.remove(value);
    }

    public K[] getKeys() {
        LinkedHashSet<K> keys = new LinkedHashSet<>();
        this.getKeys(keys);
        keys.addAll(super.keySet());
        // Returns a BString[] with the two field keys first, then the inherited keys.
        return keys.toArray((K[]) new BString[keys.size()]);
    }

    
    private void getKeys(LinkedHashSet<K> keys) {
        keys.add((K) StringUtils.fromString("instanceId"));
        keys.add((K) StringUtils.fromString("eventName"));
    }
    
    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialEntries) {
        super.populateInitialValues(initialEntries);
    }

    /**
     * Both fields start null until they are put.
     */
    public  WorkflowEventMap(TypedescValue type) {
        super(type);
    }

    public WorkflowEventMap(Type mapType) {
        super(mapType);
    }
}
