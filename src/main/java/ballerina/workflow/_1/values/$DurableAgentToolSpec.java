/*
 * Stores a record value with three declared fields, a string toolName, a function-pointer tool and
 * an unconstrained meta value, so undeclared keys go to the inherited map storage. Each map
 * operation casts the key to BString, switches on its text, and either serves a field or defers to
 * the superclass. Declared keys always count as present and come first in entrySet, values and
 * getKeys, even while null. They cannot be removed, so both removing them and clearing the value
 * throw UnsupportedOperationException.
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
public final class $DurableAgentToolSpec<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Only toolName has a typed string read through getStringValue. putValue casts into it, so a
     * non-BString value throws ClassCastException.
     */
    BString toolName;
    /**
     * The tool must be an FPValue, because putValue casts the stored value to that type.
     */
    io.ballerina.runtime.internal.values.FPValue tool;
    Object meta;

    @Override
    public V get(Object key) {
        // A key that is not a BString fails this cast.
        return (V) get(((io.ballerina.runtime.api.values.BString) key).getValue(), key);
    }

    public Object get(String key, Object k) {
        switch (key) {
            case "toolName":
                return this.toolName;
            case "tool":
                return this.tool;
            case "meta":
                return this.meta;
            default:
                return super.get(k);
        }
    }

    @Override
    public BString getStringValue(BString key) {
        // The toolName is served from its field. Other keys go through get and are cast to
        // BString, which throws for a non-string value.
        switch (key.getValue()) {
            case "toolName":
                return this.toolName;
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
            case "toolName":
                // The prior value is returned, null on the first put to a declared field.
                BString toolName_unadded = this.toolName;
                this.toolName = (io.ballerina.runtime.api.values.BString) value;
                return toolName_unadded;
            case "tool":
                io.ballerina.runtime.internal.values.FPValue tool_unadded = this.tool;
                this.tool = (io.ballerina.runtime.internal.values.FPValue) value;
                return tool_unadded;
            case "meta":
                Object meta_unadded = this.meta;
                this.meta = value;
                return meta_unadded;
            default:
                // Undeclared keys are kept in the inherited map.
                return super.putValue(k, value);
        }
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // Insertion order keeps toolName, tool and meta ahead of the superclass entries.
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    private void addEntry(LinkedHashSet entrySet) {
        // A new key and entry are built for each field on every call, and null fields still
        // appear.
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("toolName"), this.toolName));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("tool"), this.tool));
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("meta"), this.meta));
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((io.ballerina.runtime.api.values.BString) key).getValue(), key);
    }

    public boolean containsKey(String key, Object k) {
        switch (key) {
            case "toolName":
                // Each declared key answers true whether or not its field has been set.
                return true;
            case "tool":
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
        // The order matches entrySet and getKeys.
        values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(Collection values) {
        values.add(this.toolName);
        values.add(this.tool);
        values.add(this.meta);
    }

    @Override
    public int size() {
        int size = 0;
        // For example, one undeclared key gives a size of 3 + 1 = 4, and no extra keys gives 3.
        size = size + 3;
        return size + super.size();
    }

    @Override
    public void clear() {
        // Refused because the declared fields are not removable.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String stringKey = ((io.ballerina.runtime.api.values.BString) key).getValue();
        // The freeze status is checked before the key is dispatched.
        validateFreezeStatus();
        return (V) remove(stringKey, key);
    }

    protected Object remove(String key, Object k) {
        switch (key) {
            case "toolName":
                // Declared fields throw rather than falling back to the map.
                throw new UnsupportedOperationException();
            case "tool":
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
        // The array is created as BString[], so K must be BString at runtime.
        return (K[]) keys.<BString>toArray(new io.ballerina.runtime.api.values.BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet keys) {
        keys.add(StringUtils.fromString("toolName"));
        keys.add(StringUtils.fromString("tool"));
        keys.add(StringUtils.fromString("meta"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        // This override delegates unchanged to the superclass.
        super.populateInitialValues(initialValues);
    }

    /**
     * The record can be built from a typedesc value or a type, and its declared fields start as
     * null.
     */
    public $DurableAgentToolSpec(TypedescValue type) {
        super(type);
    }

    public $DurableAgentToolSpec(Type type) {
        super(type);
    }
}
