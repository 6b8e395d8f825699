/*
 * Backs a record-style map whose three fields, request, response and cardinality, are kept in Java
 * fields, while any other key lives in the base MapValueImpl storage. Each operation casts the key
 * to BString and switches on its text. It answers from the fields for the three names and
 * delegates every other key to the base map. The enumerating views list the three fields first and
 * then the base map's contents, and size adds three. The three names can be overwritten but not
 * removed, and clear always throws.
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

public final class $EventConfig<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    // Record fields are held directly; any other key falls back to the underlying map.
    TypedescValue request;
    /**
     * response and cardinality are held as untyped Object and accept any value without conversion;
     * all three fields start as null.
     */
    Object response;
    Object cardinality;

    /**
     * A key that is not a BString fails the cast with ClassCastException before any lookup
     * happens.
     */
    public V get(Object key) {
        return (V) get(((BString) key).getValue(), key);
    }

    public Object get(String key, Object keyRef) {
        switch (key) {
            case "request":
                return this.request;
            case "response":
                return this.response;
            case "cardinality":
                return this.cardinality;
        }
        return super.get(keyRef);
    }

    protected V putValue(K key, V value) {
        return (V) putValue(((BString) key).getValue(), key, value);
    }

    /**
     * Only request is cast, to TypedescValue, so writing any other kind of value to it throws
     * ClassCastException and leaves the old value in place. The other two fields store the value
     * as given, and each field case returns the previous value.
     */
    protected Object putValue(String key, Object keyRef, Object value) {
        switch (key) {
            case "request":
                TypedescValue oldRequest = this.request;
                this.request = (TypedescValue) value;
                return oldRequest;
            case "response":
                Object oldResponse = this.response;
                this.response = value;
                return oldResponse;
            case "cardinality":
                Object oldCardinality = this.cardinality;
                this.cardinality = value;
                return oldCardinality;
        }
        return super.putValue(keyRef, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // Builds a new set on each call, holding the three field entries in declaration order
        // followed by the base map's entries.
        LinkedHashSet set = new LinkedHashSet();
        this.addEntry(set);
        set.addAll(super.entrySet());
        return set;
    }

    private void addEntry(LinkedHashSet set) {
        set.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("request"), this.request));
        set.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("response"), this.response));
        set.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("cardinality"), this.cardinality));
    }

    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    /**
     * The three names report present even while their fields are still null.
     */
    public boolean containsKey(String key, Object keyRef) {
        switch (key) {
            case "request":
                return true;
            case "response":
                return true;
            case "cardinality":
                return true;
        }
        return super.containsKey(keyRef);
    }

    public Collection<V> values() {
        List list = new ArrayList();
        this.values(list);
        list.addAll(super.values());
        return list;
    }

    private void values(Collection collection) {
        ((List) collection).add(this.request);
        ((List) collection).add(this.response);
        ((List) collection).add(this.cardinality);
    }

    /**
     * The fields sit outside the base map, so, for example, one extra key in the base map gives 1
     * + 3 = 4.
     */
    public int size() {
        int count = super.size();
        count += 3;
        return count;
    }

    public void clear() {
        throw new UnsupportedOperationException();
    }

    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check comes before the switch, so it applies to field names too.
        super.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    /**
     * Field names throw; other keys are removed from the base map.
     */
    protected Object remove(String key, Object keyRef) {
        switch (key) {
            case "request":
                throw new UnsupportedOperationException();
            case "response":
                throw new UnsupportedOperationException();
            case "cardinality":
                throw new UnsupportedOperationException();
        }

        return super.remove(keyRef);
    }

    /**
     * Lists the field names first and then the base keys, the same order as entrySet and values.
     */
    public K[] getKeys() {
        LinkedHashSet set = new LinkedHashSet();
        this.getKeys(set);
        set.addAll(super.keySet());
        return (K[]) set.toArray(new BString[set.size()]);
    }

    private void getKeys(LinkedHashSet set) {
        set.add(StringUtils.fromString("request"));
        set.add(StringUtils.fromString("response"));
        set.add(StringUtils.fromString("cardinality"));
    }

    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * The constructors only forward the type information, and the fields stay null until written.
     */
    public $EventConfig(TypedescValue typedesc) {
        super(typedesc);
    }

    public $EventConfig(Type type) {
        super(type);
    }
}
