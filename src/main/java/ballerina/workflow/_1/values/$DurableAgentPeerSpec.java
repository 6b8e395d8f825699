/*
 * Stores a record value with three declared fields, the string keys name and targetAgent and an
 * unconstrained meta value, so undeclared keys land in the inherited map storage. Each map
 * operation casts the key to BString, switches on its text, and either serves a field or delegates
 * to the superclass. Declared keys are always counted and reported as present, and they are listed
 * ahead of map entries even while null. Removing any of them, or clearing the value, throws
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
import java.util.List;
import java.util.Map;
import java.util.Set;

// Record value whose declared fields live in Java fields; any other key falls back to the map.
public final class $DurableAgentPeerSpec<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Both name and targetAgent are typed strings served by getStringValue. putValue casts into
     * them, so a non-BString value throws ClassCastException.
     */
    BString name;
    BString targetAgent;
    /**
     * The meta field takes any value without a cast.
     */
    Object meta;

    @Override
    public V get(Object key) {
        // A key that is not a BString fails this cast.
        return (V) get(((io.ballerina.runtime.api.values.BString) key).getValue(), key);
    }

    public Object get(String key, Object k) {
        switch (key) {
            case "name":
                return this.name;
            case "targetAgent":
                return this.targetAgent;
            case "meta":
                return this.meta;
            default:
                return super.get(k);
        }
    }

    @Override
    public BString getStringValue(BString key) {
        // The two string fields are read directly. Any other key goes through get and is cast to
        // BString, which throws if the stored value is not a string.
        switch (key.getValue()) {
            case "name":
                return this.name;
            case "targetAgent":
                return this.targetAgent;
            default:
                return (BString) get(key);
        }
    }

    @Override
    protected V putValue(K key, V value) {
        return (V) putValue(((io.ballerina.runtime.api.values.BString) key).getValue(), key, value);
    }

    protected Object putValue(String key, Object k, Object value) {
        switch (key) {
            case "name":
                // The old value is returned, null on the first put, so callers can see what was
                // replaced.
                BString name_unadded = this.name;
                this.name = (io.ballerina.runtime.api.values.BString) value;
                return name_unadded;
            case "targetAgent":
                BString targetAgent_unadded = this.targetAgent;
                this.targetAgent = (io.ballerina.runtime.api.values.BString) value;
                return targetAgent_unadded;
            case "meta":
                Object meta_unadded = this.meta;
                this.meta = value;
                return meta_unadded;
            default:
                // Any other key is stored in the inherited map.
                return super.putValue(k, value);
        }
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // A LinkedHashSet keeps name, targetAgent and meta first, then the superclass entries, in
        // insertion order.
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    private void addEntry(LinkedHashSet entrySet) {
        // Entries are new snapshots built on each call, and null fields are included.
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("name"), this.name));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("targetAgent"), this.targetAgent));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("meta"), this.meta));
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((io.ballerina.runtime.api.values.BString) key).getValue(), key);
    }

    public boolean containsKey(String key, Object k) {
        switch (key) {
            case "name":
                // Declared keys report true even when their field is null.
                return true;
            case "targetAgent":
                return true;
            case "meta":
                return true;
            default:
                return super.containsKey(k);
        }
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        // Values follow the same order as entrySet.
        values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(Collection values) {
        values.add(this.name);
        values.add(this.targetAgent);
        values.add(this.meta);
    }

    @Override
    public int size() {
        int size = 0;
        // For example, two undeclared map keys give a size of 3 + 2 = 5.
        size = size + 3;
        return size + super.size();
    }

    @Override
    public void clear() {
        // Refused because the declared fields cannot be removed.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String stringKey = ((io.ballerina.runtime.api.values.BString) key).getValue();
        // The freeze check precedes the key dispatch for both field and map removals.
        validateFreezeStatus();
        return (V) remove(stringKey, key);
    }

    protected Object remove(String key, Object k) {
        switch (key) {
            case "name":
                // Declared fields always throw and are never removed from the map.
                throw new UnsupportedOperationException();
            case "targetAgent":
                throw new UnsupportedOperationException();
            case "meta":
                throw new UnsupportedOperationException();
            default:
                return super.remove(k);
        }
    }

    public K[] getKeys() {
        LinkedHashSet<K> keys = new LinkedHashSet<>();
        getKeys(keys);
        keys.addAll(super.keySet());
        // Building a BString[] requires K to be BString at runtime.
        return (K[]) keys.<BString>toArray(new io.ballerina.runtime.api.values.BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
        keys.add(StringUtils.fromString("name"));
        keys.add(StringUtils.fromString("targetAgent"));
        keys.add(StringUtils.fromString("meta"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        // This override delegates unchanged to the superclass.
        super.populateInitialValues(initialValues);
    }

    /**
     * The record is built from a typedesc value or a type, and its declared fields start as null.
     */
    public $DurableAgentPeerSpec(TypedescValue type) {
        super(type);
    }

    public $DurableAgentPeerSpec(Type type) {
        super(type);
    }
}
