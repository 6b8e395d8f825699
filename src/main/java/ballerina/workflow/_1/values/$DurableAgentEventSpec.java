/*
 * Holds a Ballerina record value whose four fixed fields, name, request, response and cardinality,
 * live in typed Java fields, while any other key goes to the inherited map. Every map operation
 * takes the BString key's Java string and switches on it: the four names go to the fields and
 * anything else is passed to super with the original key. Reads and writes for those names
 * therefore never touch the inherited map. The key, value and entry views list the four fields
 * first and then the inherited contents. The fixed fields always count toward size and
 * containsKey, and they can never be removed.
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

/**
 * {@code DurableAgentEventSpec} is used to represent a workflow durable agent event configuration in ballerina.
 */
public final class $DurableAgentEventSpec<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * The four record fields are held in Java fields, not the inherited map. Every override below
     * must name the same four keys, or lookups, size and iteration drift apart.
     */
    BString name;
    TypedescValue request;
    /**
     * Untyped, so putValue stores any value here without a cast.
     */
    Object response;
    BString cardinality;

    /**
     * Keys must be BString; any other key type throws ClassCastException.
     */
    public V get(Object key) {
        // The Java string picks the branch, and the original key object is passed along for the
        // inherited map's own lookup.
        return (V) get(((BString) key).getValue(), key);
    }

    /**
     * Unknown names fall through to the inherited map, which holds any extra entries.
     */
    public Object get(String key, Object name) {
        switch (key) {
            case "name":
                return this.name;
            case "request":
                return this.request;
            case "response":
                return this.response;
            case "cardinality":
                return this.cardinality;
        }
        // The inherited lookup uses the original BString key, not the extracted Java string.
        return super.get(name);
    }

    public BString getStringValue(BString key) {
        // Only the two string-typed fields are returned directly, with no cast.
        switch (key.getValue()) {
            case "name":
                return this.name;
            case "cardinality":
                return this.cardinality;
        }
        // Any other key is read through get and cast, so a non-string value there throws
        // ClassCastException.
        return (BString) get(key);
    }

    protected V putValue(K k, V v) {
        // Same split as get: the Java string selects the field, and the BString key is kept for
        // the inherited map.
        return (V) putValue(((BString) k).getValue(), k, v);
    }

    /**
     * Field names stay in their Java fields and never reach the inherited map, so getKeys and
     * entrySet cannot repeat a name. Returns the previous value, null if the field was unset.
     */
    protected Object putValue(String key, Object name, Object value) {
        switch (key) {
            case "name": {
                BString oldValue = this.name;
                // A value that is not a BString throws ClassCastException before the assignment,
                // so the old value stays in place.
                this.name = (BString) value;
                return oldValue;
            }
            case "request": {
                TypedescValue oldValue = this.request;
                // The value must already be a typedesc value, or the cast throws.
                this.request = (TypedescValue) value;
                return oldValue;
            }
            case "response": {
                Object oldValue = this.response;
                this.response = value;
                return oldValue;
            }
            case "cardinality": {
                BString oldValue = this.cardinality;
                this.cardinality = (BString) value;
                return oldValue;
            }
        }
        // Any other key is stored in the inherited map under its BString key.
        return super.putValue(name, value);
    }

    /**
     * Field entries come first, in the same order as getKeys and values, followed by the inherited
     * entries.
     */
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    private void addEntry(LinkedHashSet entrySet) {
        // Each entry is a new SimpleEntry holding the current field value, so calling setValue on
        // it changes only that entry, never the field.
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("name"),
                this.name));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("request"),
                this.request));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("response"),
                this.response));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("cardinality"),
                this.cardinality));
    }

    public boolean containsKey(Object key) {
        // Same BString cast as get, so a key of any other type throws ClassCastException.
        return containsKey(((BString) key).getValue(), key);
    }

    /**
     * The four fields count as present even while null, which keeps this in line with size.
     */
    public boolean containsKey(String key, Object name) {
        switch (key) {
            case "name":
                return true;
            case "request":
                return true;
            case "response":
                return true;
            case "cardinality":
                return true;
        }
        return super.containsKey(name);
    }

    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        values(values);
        // A null field still adds a null element, so the list always starts with exactly four
        // items in getKeys order.
        values.addAll(super.values());
        return values;
    }

    private void values(Collection values) {
        values.add(this.name);
        values.add(this.request);
        values.add(this.response);
        values.add(this.cardinality);
    }

    public int size() {
        int superSize = super.size();
        // Counts the four fields whether or not they are set.
        superSize += 4;
        // For example, with two extra entries in the inherited map, size returns 6.
        return superSize;
    }

    public void clear() {
        // Clearing would have to drop the fixed fields, which remove also refuses, so clear always
        // throws.
        throw new UnsupportedOperationException();
    }

    public V remove(Object key) {
        Object value = ((BString) key).getValue();
        // The freeze check runs before the key is examined, whatever the key.
        validateFreezeStatus();
        return (V) remove((String) value, key);
    }

    /**
     * Fixed fields can never be removed; only extra keys in the inherited map can.
     */
    protected Object remove(String key, Object k) {
        switch (key) {
            case "name":
                throw new UnsupportedOperationException();
            case "request":
                throw new UnsupportedOperationException();
            case "response":
                throw new UnsupportedOperationException();
            case "cardinality":
                throw new UnsupportedOperationException();
        }
        return super.remove(k);
    }

    @Override
    public K[] getKeys() {
        LinkedHashSet keys = new LinkedHashSet();
        getKeys(keys);
        keys.addAll(super.keySet());
        // The array is typed BString[] and sized from the set, with the four field names first and
        // the inherited keys after them.
        return (K[]) keys.toArray(new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
        keys.add(io.ballerina.runtime.api.utils.StringUtils.fromString("name"));
        keys.add(io.ballerina.runtime.api.utils.StringUtils.fromString("request"));
        keys.add(io.ballerina.runtime.api.utils.StringUtils.fromString("response"));
        keys.add(io.ballerina.runtime.api.utils.StringUtils.fromString("cardinality"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        // Adds nothing of its own; all handling of the initial entries is inherited.
        super.populateInitialValues(initialValues);
    }

    public $DurableAgentEventSpec(TypedescValue type) {
        // The four fields start null until putValue sets them.
        super(type);
    }

    public $DurableAgentEventSpec(Type type) {
        super(type);
    }
}
