/*
 * Stores a record value with four declared fields: a string name, an unconstrained meta value, a
 * typedesc result type and an unconstrained task input type. Each map operation casts the key to
 * BString, switches on its text, and either handles one of those fields or hands the key to the
 * superclass. All four declared keys are always reported as present, counted in size, and listed
 * first in entrySet, values and getKeys, even while their fields are still null. None of them can
 * be removed, and clear is refused.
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
public final class $DurableAgentHumanTaskSpec<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Only the name field gets a typed string read through getStringValue. putValue casts into it,
     * so a non-BString value throws ClassCastException.
     */
    BString name;
    /**
     * Both meta and taskInputType accept any value without a cast or conversion.
     */
    Object meta;
    /**
     * The result type must be a TypedescValue, because putValue casts to it.
     */
    TypedescValue resultType;
    Object taskInputType;

    @Override
    public V get(Object key) {
        // A key that is not a BString fails this cast.
        return (V) get(((io.ballerina.runtime.api.values.BString) key).getValue(), key);
    }

    public Object get(String key, Object k) {
        switch (key) {
            case "name":
                return this.name;
            case "meta":
                return this.meta;
            case "resultType":
                return this.resultType;
            case "taskInputType":
                return this.taskInputType;
            default:
                return super.get(k);
        }
    }

    @Override
    public BString getStringValue(BString key) {
        // The name is returned from its field. Any other key goes through get and is cast to
        // BString, so a stored non-string value throws ClassCastException.
        switch (key.getValue()) {
            case "name":
                return this.name;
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
                // The previous value is returned, which is null on the first put to a declared
                // field.
                BString name_unadded = this.name;
                this.name = (io.ballerina.runtime.api.values.BString) value;
                return name_unadded;
            case "meta":
                Object meta_unadded = this.meta;
                this.meta = value;
                return meta_unadded;
            case "resultType":
                TypedescValue resultType_unadded = this.resultType;
                this.resultType = (TypedescValue) value;
                return resultType_unadded;
            case "taskInputType":
                Object taskInputType_unadded = this.taskInputType;
                this.taskInputType = value;
                return taskInputType_unadded;
            default:
                // Undeclared keys are kept in the inherited map.
                return super.putValue(k, value);
        }
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // Insertion order places name, meta, resultType and taskInputType ahead of any map
        // entries.
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    private void addEntry(LinkedHashSet entrySet) {
        // Fresh key strings and entry objects are created on each call. Null fields are still
        // listed, which agrees with containsKey returning true.
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("name"), this.name));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("meta"), this.meta));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("resultType"), this.resultType));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("taskInputType"), this.taskInputType));
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((io.ballerina.runtime.api.values.BString) key).getValue(), key);
    }

    public boolean containsKey(String key, Object k) {
        switch (key) {
            case "name":
                // Declared keys count as present regardless of whether their field is null.
                return true;
            case "meta":
                return true;
            case "resultType":
                return true;
            case "taskInputType":
                return true;
            default:
                return super.containsKey(k);
        }
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<>();
        // The order matches entrySet and getKeys.
        values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(Collection values) {
        values.add(this.name);
        values.add(this.meta);
        values.add(this.resultType);
        values.add(this.taskInputType);
    }

    @Override
    public int size() {
        int size = 0;
        // For example, with one extra map key the size is 4 + 1 = 5. An empty map still gives 4.
        size = size + 4;
        return size + super.size();
    }

    @Override
    public void clear() {
        // Refused because the four declared fields cannot be removed.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String stringKey = ((io.ballerina.runtime.api.values.BString) key).getValue();
        // The freeze check runs before any key is dispatched.
        validateFreezeStatus();
        return (V) remove(stringKey, key);
    }

    protected Object remove(String key, Object k) {
        switch (key) {
            case "name":
                // Every declared field throws here and never reaches the map.
                throw new UnsupportedOperationException();
            case "meta":
                throw new UnsupportedOperationException();
            case "resultType":
                throw new UnsupportedOperationException();
            case "taskInputType":
                throw new UnsupportedOperationException();
            default:
                return super.remove(k);
        }
    }

    public K[] getKeys() {
        LinkedHashSet<K> keys = new LinkedHashSet<>();
        getKeys(keys);
        keys.addAll(super.keySet());
        // The result is typed BString[], so K must be BString at runtime.
        return (K[]) keys.<BString>toArray(new io.ballerina.runtime.api.values.BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
        keys.add(StringUtils.fromString("name"));
        keys.add(StringUtils.fromString("meta"));
        keys.add(StringUtils.fromString("resultType"));
        keys.add(StringUtils.fromString("taskInputType"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        // This override delegates unchanged to the superclass.
        super.populateInitialValues(initialValues);
    }

    /**
     * There are two construction paths, from a typedesc value or from a type, and both leave the
     * declared fields null.
     */
    public $DurableAgentHumanTaskSpec(TypedescValue type) {
        super(type);
    }

    public $DurableAgentHumanTaskSpec(Type type) {
        super(type);
    }
}
