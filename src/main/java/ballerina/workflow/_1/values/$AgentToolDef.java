/*
 * A record-shaped map value with five named fields held in Java fields: name, description, kind, a
 * boolean gated, and an optional parameters map. Any other key is stored in the MapValueImpl
 * superclass. The methods switch on the key's string form, handle the named fields here and
 * delegate the rest. A presence flag lets parameters be absent, and entrySet, values, size,
 * containsKey, getKeys and remove all consult it. Every other named field is always reported
 * present and cannot be removed.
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

public final class $AgentToolDef<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    BString name;
    BString description;
    MapValue parameters;
    /**
     * Records whether parameters currently exists as a key. A put sets it and a remove clears it,
     * so a present field holding null and an absent field can be told apart.
     */
    boolean parametersPresent;
    BString kind;
    /**
     * Primitive field, so it reads false before any put, and get returns it boxed as Boolean.
     */
    boolean gated;

    @Override
    public V get(Object key) {
        return (V) get(((BString) key).getValue(), key);
    }

    public Object get(java.lang.String fieldName, Object key) {
        switch (fieldName) {
            case "name":
                return name;
            case "description":
                return description;
            case "parameters":
                // Absence is reported as null, the same as a present field holding null;
                // containsKey tells the two cases apart.
                return parametersPresent ? parameters : null;
            case "kind":
                return kind;
            case "gated":
                return gated;
        }
        return super.get(key);
    }

    @Override
    public BString getStringValue(BString key) {
        switch (key.getValue()) {
            case "name":
                return this.name;
            case "description":
                return this.description;
            case "kind":
                return this.kind;
        }
        return (BString) this.get(key);
    }

    @Override
    public boolean getUnboxedBooleanValue(BString key) {
        switch (key.getValue()) {
            case "gated":
                return this.gated;
        }
        return (java.lang.Boolean) this.get(key);
    }

    public Boolean getBooleanValue(BString key) {
        switch (key.getValue()) {
            case "gated":
                return this.gated;
        }
        return (java.lang.Boolean) this.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        return (V) putValue(((BString) key).getValue(), key, value);
    }

    /**
     * Returns the previous value for the named field; for gated that is the old primitive, boxed.
     * Each value is cast to the field's type, so a mismatched value throws ClassCastException
     * before the field changes.
     */
    protected Object putValue(java.lang.String fieldName, Object key, Object value) {
        switch (fieldName) {
            case "name":
                BString namePrevVal = this.name;
                this.name = (BString) value;
                return namePrevVal;
            case "description":
                BString descriptionPrevVal = this.description;
                this.description = (BString) value;
                return descriptionPrevVal;
            case "parameters":
                MapValue parametersPrevVal = this.parameters;
                this.parameters = (MapValueImpl) value;
                // Setting parameters marks it present even when the value is null, so containsKey
                // then returns true and size grows by one.
                this.parametersPresent = true;
                return parametersPrevVal;
            case "kind":
                BString kindPrevVal = this.kind;
                this.kind = (BString) value;
                return kindPrevVal;
            case "gated":
                boolean gatedPrevVal = this.gated;
                this.gated = (java.lang.Boolean) value;
                return gatedPrevVal;
        }
        return super.putValue(key, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet<Map.Entry<K, V>> linkedHashSet = new LinkedHashSet<>();
        addEntry(linkedHashSet);
        linkedHashSet.addAll(super.entrySet());
        return linkedHashSet;
    }

    private void addEntry(LinkedHashSet<Map.Entry<K, V>> entrySet) {
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("name"), name));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("description"), description));
        // parameters is listed only when present, between description and kind, so the order stays
        // name, description, parameters, kind, gated.
        if (this.parametersPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("parameters"), parameters));
        }
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("kind"), kind));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("gated"), gated));
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(java.lang.String fieldName, Object key) {
        switch (fieldName) {
            case "name":
                return true;
            case "description":
                return true;
            case "parameters":
                // Unlike the four required names, parameters is a key only from a put until the
                // next remove.
                return parametersPresent;
            case "kind":
                return true;
            case "gated":
                return true;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List<V> list = new ArrayList<>();
        values(list);
        list.addAll(super.values());
        return list;
    }

    private void values(Collection<V> list) {
        ((List) list).add(name);
        ((List) list).add(description);
        if (this.parametersPresent) {
            ((List) list).add(parameters);
        }
        ((List) list).add(kind);
        ((List) list).add(gated);
    }

    @Override
    public int size() {
        // With parameters present and no extra keys, the result is 0 + 1 + 4 = 5; after
        // remove("parameters") it is 4.
        int size = super.size();
        if (this.parametersPresent) {
            size++;
        }
        size += 4;
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        java.lang.String fieldName = ((BString) key).getValue();
        // The freeze check runs before the switch, so it applies to every key.
        super.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    protected Object remove(java.lang.String fieldName, Object key) {
        switch (fieldName) {
            case "name":
                throw new UnsupportedOperationException();
            case "description":
                throw new UnsupportedOperationException();
            // Only parameters may be removed. The flag is cleared and the field nulled, and the
            // old value is returned. The four required names throw instead.
            case "parameters":
                this.parametersPresent = false;
                MapValue parametersPrevVal = this.parameters;
                this.parameters = null;
                return parametersPrevVal;
            case "kind":
                throw new UnsupportedOperationException();
            case "gated":
                throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }

    /**
     * The key order matches entrySet, with parameters listed only when present.
     */
    public K[] getKeys() {
        LinkedHashSet<K> linkedHashSet = new LinkedHashSet<>();
        getKeys(linkedHashSet);
        linkedHashSet.addAll(super.keySet());
        return linkedHashSet.toArray((K[]) new BString[linkedHashSet.size()]);
    }

    private void getKeys(LinkedHashSet<K> list) {
        list.add((K) StringUtils.fromString("name"));
        list.add((K) StringUtils.fromString("description"));
        if (this.parametersPresent) {
            list.add((K) StringUtils.fromString("parameters"));
        }
        list.add((K) StringUtils.fromString("kind"));
        list.add((K) StringUtils.fromString("gated"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Both constructors only pass the type to MapValueImpl. Reference fields start as null, gated
     * starts as false and parameters starts absent.
     */
    public $AgentToolDef(TypedescValue type) {
        super(type);
    }

    public $AgentToolDef(Type type) {
        super(type);
    }
}
