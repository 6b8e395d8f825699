// Stand-in for the Ballerina runtime: maps and the base of generated record classes, which keep declared fields in Java fields (so shared code goes through the virtual entrySet/get/containsKey/size), written from the project's callers.
package io.ballerina.runtime.internal.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BFunctionPointer;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.types.BRecordType;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class MapValueImpl<K, V> extends LinkedHashMap<K, V> implements MapValue<K, V> {
    private final Type type;
    private volatile boolean frozen;

    public MapValueImpl(TypedescValue typedesc) {
        this(typedesc.getDescribingType());
    }

    public MapValueImpl(Type type) {
        this.type = type;
    }

    @Override
    public Type getType() {
        return type;
    }

    @Override
    public V put(K key, V value) {
        validateFreezeStatus();
        return putValue(key, value);
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        map.forEach(this::put);
    }

    protected V putValue(K key, V value) {
        return super.put(key, value);
    }

    // Lets record classes store an extra key with untyped arguments: super.putValue(key, value).
    @SuppressWarnings("unchecked")
    protected final V putValue(Object key, Object value, Void... bridge) {
        return super.put((K) key, (V) value);
    }

    @Override
    public V remove(Object key) {
        validateFreezeStatus();
        return super.remove(key);
    }

    @Override
    public void clear() {
        validateFreezeStatus();
        super.clear();
    }

    public BString getStringValue(BString key) {
        return (BString) get(key);
    }

    public long getUnboxedIntValue(BString key) {
        return TypeChecker.anyToInt(get(key));
    }

    public boolean getUnboxedBooleanValue(BString key) {
        return (Boolean) get(key);
    }

    @Override
    @SuppressWarnings("unchecked")
    public K[] getKeys() {
        return (K[]) super.keySet().toArray(new BString[0]);
    }

    // Puts the given entries, then the defaults of the record type's fields that were not given.
    @SuppressWarnings("unchecked")
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        Set<Object> given = new HashSet<>();
        for (BMapInitialValueEntry entry : initialValues) {
            MappingInitialValueEntry.KeyValueEntry kv = (MappingInitialValueEntry.KeyValueEntry) entry;
            given.add(kv.key);
            putValue((K) kv.key, (V) kv.value);
        }
        if (TypeChecker.getImpliedType(type) instanceof BRecordType recordType) {
            for (Map.Entry<String, BFunctionPointer> def : recordType.getDefaultValues().entrySet()) {
                BString key = StringUtils.fromString(def.getKey());
                if (!given.contains(key)) {
                    putValue((K) key, (V) def.getValue().call());
                }
            }
        }
    }

    protected void validateFreezeStatus() {
        if (frozen) {
            throw new ErrorValue(StringUtils.fromString("modification not allowed on readonly value"));
        }
    }

    @Override
    public void freezeDirect() {
        if (frozen) {
            return;
        }
        // In this stub the value keeps its original type after freezing, while the runtime
        // switches a frozen value to the read-only form of its type.
        frozen = true;
        for (V value : values()) {
            TypeChecker.freeze(value);
        }
    }

    @Override
    public boolean isFrozen() {
        return frozen;
    }

    @Override
    public String toString() {
        return StringUtils.getStringValue(this);
    }
}
