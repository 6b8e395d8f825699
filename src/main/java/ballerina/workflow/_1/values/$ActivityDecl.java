/*
 * Keeps a map with six known string keys in dedicated Java fields and sends every other key to the
 * inherited map storage. Each map operation (get, putValue, containsKey, remove) turns the BString
 * key into a Java string and switches on it, and unknown keys fall through to the superclass. The
 * keys name, description and bindings are optional: putValue sets a presence flag and remove
 * clears it, and that flag decides whether get, containsKey, size, values, entrySet and getKeys
 * report the key. The keys activity, approvalPolicy and retryPolicy are always reported and cannot
 * be removed.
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

public final class $ActivityDecl<K, V> extends MapValueImpl<K, V> implements  MapValue<K, V> {

     /**
      * Always reported, even while still null; putValue casts any value stored here to FPValue.
      */
     FPValue activity;
   // Optional fields carry a separate presence flag
   BString name;
   boolean nameIsPresent;
   BString description;
   boolean descriptionIsPresent;
   MapValue bindings;
   boolean bindingsIsPresent;
   /**
    * Stored without a cast, so any value type is accepted for this key and for retryPolicy.
    */
   Object approvalPolicy;
   Object retryPolicy;

    @Override
    public  V get(Object key) {
        // The key must be a BString; any other key type fails here with a ClassCastException.
        BString fieldName = ((BString) key);
        return (V) get(fieldName.getValue(), key);
    }

    
    /**
     * The original key object is passed along so unknown names can be looked up in the inherited
     * storage. An absent optional key and a stored nil both return null, so only containsKey can
     * tell them apart.
     */
    public Object get(java.lang.String fieldName, Object value) {
        switch (fieldName) {
            case "description":
                if (!this.descriptionIsPresent) {
                    return null;
                }
                return this.description;
            case "activity":
                return this.activity;
            case "retryPolicy":
                return this.retryPolicy;
            case "name":
                if (!this.nameIsPresent) {
                    return null;
                }
                return this.name;
            case "approvalPolicy":
                return this.approvalPolicy;
            case "bindings":
                if (!this.bindingsIsPresent) {
                    return null;
                }
                return this.bindings;
        }
        return super.get(value);
    }

    @Override
    protected V putValue(K k, V v) {
        BString fieldName = ((BString) k);
        return (V) putValue(fieldName.getValue(), k, v);
    }

    
    /**
     * Returns the previous field value, which is null when an optional key was absent. Storing any
     * value under an optional key, null included, marks that key present.
     */
    protected Object putValue(java.lang.String fieldName, Object k, Object v) {

        Object oldValue;

        switch (fieldName) {
            case "description":
                oldValue = this.description;
                this.description = (io.ballerina.runtime.api.values.BString) v;
                this.descriptionIsPresent = true;
                return oldValue;
            case "activity":
                oldValue = this.activity;
                this.activity = (io.ballerina.runtime.internal.values.FPValue) v;
                return oldValue;
            case "retryPolicy":
                oldValue = this.retryPolicy;
                this.retryPolicy = v;
                return oldValue;
            case "name":
                oldValue = this.name;
                this.name = (io.ballerina.runtime.api.values.BString) v;
                this.nameIsPresent = true;
                return oldValue;
            case "approvalPolicy":
                oldValue = this.approvalPolicy;
                this.approvalPolicy = v;
                return oldValue;
            case "bindings":
                oldValue = this.bindings;
                // A bindings value that is not a MapValueImpl fails this cast with a
                // ClassCastException.
                this.bindings = (MapValueImpl) v;
                this.bindingsIsPresent = true;
                return oldValue;
        }
        return super.putValue(k, v);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {

        // Insertion order is kept, so the field-backed entries always come before the inherited
        // ones.
        LinkedHashSet<Map.Entry<K, V>> entries = new LinkedHashSet<>();
        this.addEntry(entries);
        entries.addAll(super.entrySet());
        return entries;
    }

    
    /**
     * Entries are standalone SimpleEntry copies, so calling setValue on one does not write back to
     * the field. The order is activity, name, description, bindings, approvalPolicy, retryPolicy,
     * and an optional key is skipped while its flag is false.
     */
    private void addEntry(LinkedHashSet<Map.Entry<K, V>> entries) {
        entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("activity"), this.activity));
        if (this.nameIsPresent) {
            entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("name"), this.name));
        }
        if (this.descriptionIsPresent) {
            entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("description"), this.description));
        }
        if (this.bindingsIsPresent) {
            entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("bindings"), this.bindings));
        }
        entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("approvalPolicy"), this.approvalPolicy));
        entries.add(new AbstractMap.SimpleEntry(StringUtils.fromString("retryPolicy"), this.retryPolicy));
    }
    
    @Override
    public boolean containsKey(Object key) {
        BString fieldName = ((BString) key);
        return containsKey(fieldName.getValue(), key);
    }

    
    /**
     * The required keys answer true even before any value has been put for them.
     */
    public boolean containsKey(java.lang.String fieldName, Object value) {
        switch (fieldName) {
            case "description":
                return this.descriptionIsPresent;
            case "activity":
                return true;
            case "retryPolicy":
                return true;
            case "name":
                return this.nameIsPresent;
            case "approvalPolicy":
                return true;
            case "bindings":
                return this.bindingsIsPresent;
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
     * Uses the same order and the same presence checks as addEntry, so values() lines up position
     * by position with entrySet().
     */
    private void values(Collection<V> values) {
        ((List) values).add(this.activity);
        if (this.nameIsPresent) {
            ((List) values).add(this.name);
        }
        if (this.descriptionIsPresent) {
            ((List) values).add(this.description);
        }
        if (this.bindingsIsPresent) {
            ((List) values).add(this.bindings);
        }
        ((List) values).add(this.approvalPolicy);
        ((List) values).add(this.retryPolicy);
    }
    
    @Override
    public int size() {
       // Example: with no inherited entries and only name put, the size is 0 + 1 + 3 = 4.
       int size = super.size();
        if (this.nameIsPresent) {
            size++;
        }
        if (this.descriptionIsPresent) {
            size++;
        }
        if (this.bindingsIsPresent) {
            size++;
        }
        // Adds one each for activity, approvalPolicy and retryPolicy, whether or not they have
        // been set.
        size += 3;
        return size;
    }

    @Override
    public void clear() {
        // Clearing always throws, so entries can only be taken out one by one through remove,
        // which itself rejects the required keys.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        java.lang.String fieldName = ((BString) key).getValue();
        // Runs before the switch, so any failure it raises happens before a field or flag is
        // changed.
        this.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    /**
     * For an optional key this clears both the flag and the field and returns the old value. A
     * required key throws UnsupportedOperationException and leaves the map unchanged.
     */
    protected Object remove(java.lang.String fieldName, Object value) {

        Object oldValue;

        switch (fieldName) {
            case "description":
                this.descriptionIsPresent = false;
                oldValue = this.description;
                this.description = null;
                return oldValue;
            case "activity":
                throw new UnsupportedOperationException();
            case "retryPolicy":
                throw new UnsupportedOperationException();
            case "name":
                this.nameIsPresent = false;
                oldValue = this.name;
                this.name = null;
                return oldValue;
            case "approvalPolicy":
                throw new UnsupportedOperationException();
            case "bindings":
                this.bindingsIsPresent = false;
                oldValue = this.bindings;
                this.bindings = null;
                return oldValue;
        }
        return super.remove(value);
    }

    public K[] getKeys() {
        LinkedHashSet<K> keys = new LinkedHashSet<>();
        this.getKeys(keys);
        keys.addAll(super.keySet());
        // The array is typed BString[] and sized to the combined key set, with the field keys
        // listed first.
        return keys.toArray((K[]) new BString[keys.size()]);
    }

    
    private void getKeys(LinkedHashSet<K> keys) {
        keys.add((K) StringUtils.fromString("activity"));
        if (this.nameIsPresent) {
            keys.add((K) StringUtils.fromString("name"));
        }
        if (this.descriptionIsPresent) {
            keys.add((K) StringUtils.fromString("description"));
        }
        if (this.bindingsIsPresent) {
            keys.add((K) StringUtils.fromString("bindings"));
        }
        keys.add((K) StringUtils.fromString("approvalPolicy"));
        keys.add((K) StringUtils.fromString("retryPolicy"));
    }
    
    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialEntries) {
        super.populateInitialValues(initialEntries);
    }

    /**
     * Every presence flag starts false, so a new instance reports only the three required keys,
     * each null until put.
     */
    public  $ActivityDecl(TypedescValue type) {
        super(type);
    }

    public $ActivityDecl(Type mapType) {
        super(mapType);
    }
}
