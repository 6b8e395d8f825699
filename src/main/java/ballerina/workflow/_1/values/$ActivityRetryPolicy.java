/*
 * Stores a retry-policy record value with four declared fields held in Java fields, while any
 * other key falls through to the inherited map storage. Each map operation casts the key to
 * BString, switches on its text, and either serves a declared field or delegates to the
 * superclass. As a result, entrySet, values, getKeys and size always put declared fields first,
 * then map entries. The maximum interval is optional: a presence flag decides whether it is
 * returned, counted or listed, and it is the only declared field that remove accepts.
 */
package ballerina.workflow._1.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.TypeChecker;
import io.ballerina.runtime.internal.values.DecimalValue;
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

public final class $ActivityRetryPolicy<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * The number fields are primitive longs, and reads box them. On a freshly constructed value
     * they read as 0 until a put stores something.
     */
    long initialIntervalInSeconds;
    /**
     * The backoff coefficient stays null until set, and entrySet and values still include it while
     * it is null.
     */
    DecimalValue backoffCoefficient;
    long maximumIntervalInSeconds;
    /**
     * This is the presence flag for the optional maximum interval. False means the key is absent
     * even though the long keeps its default or last stored value. putValue sets the flag and
     * remove clears it.
     */
    boolean maximumIntervalInSecondsPresent;
    long maximumAttempts;

    @Override
    public V get(Object key) {
        // A key that is not a BString fails this cast with ClassCastException.
        BString fieldName = (BString) key;
        return (V) get(fieldName.getValue(), key);
    }

    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "maximumIntervalInSeconds":
                // Returning null here lets callers tell an absent maximum interval from a stored
                // 0.
                if (!maximumIntervalInSecondsPresent) {
                    return null;
                }
                return maximumIntervalInSeconds;
            case "initialIntervalInSeconds":
                return initialIntervalInSeconds;
            case "maximumAttempts":
                return maximumAttempts;
            case "backoffCoefficient":
                return backoffCoefficient;
        }
        // Undeclared keys are looked up in the inherited map storage.
        return super.get(key);
    }

    /**
     * The two required integer fields come straight from their longs. Any other key, including the
     * optional maximum interval, goes through get and is cast to Long. An absent maximum interval
     * therefore yields null, and a non-integer map value fails the cast.
     */
    public Long getIntValue(BString key) {
        switch (key.getValue()) {
            case "initialIntervalInSeconds":
                return initialIntervalInSeconds;
            case "maximumAttempts":
                return maximumAttempts;
        }
        return (Long) get(key);
    }

    @Override
    public long getUnboxedIntValue(BString key) {
        switch (key.getValue()) {
            case "initialIntervalInSeconds":
                return initialIntervalInSeconds;
            case "maximumAttempts":
                return maximumAttempts;
        }
        // Keys without a dedicated long are converted by TypeChecker.anyToInt instead of being
        // cast.
        return TypeChecker.anyToInt(get(key));
    }

    @Override
    protected V putValue(K key, V value) {
        BString fieldName = (BString) key;
        return (V) putValue(fieldName.getValue(), key, value);
    }

    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {
            case "maximumIntervalInSeconds":
                Long old_value_maximumIntervalInSeconds = this.maximumIntervalInSeconds;
                // The flag is set only after the conversion, so if anyToInt throws, the key's
                // presence is left unchanged.
                this.maximumIntervalInSeconds = TypeChecker.anyToInt(value);
                this.maximumIntervalInSecondsPresent = true;
                // The previous long is returned boxed even when the key was absent. In that case
                // the old value is 0 or whatever a prior removal left behind, never null.
                return old_value_maximumIntervalInSeconds;
            case "initialIntervalInSeconds":
                Long old_value_initialIntervalInSeconds = this.initialIntervalInSeconds;
                this.initialIntervalInSeconds = TypeChecker.anyToInt(value);
                return old_value_initialIntervalInSeconds;
            case "maximumAttempts":
                Long old_value_maximumAttempts = this.maximumAttempts;
                this.maximumAttempts = TypeChecker.anyToInt(value);
                return old_value_maximumAttempts;
            case "backoffCoefficient":
                DecimalValue old_value_backoffCoefficient = this.backoffCoefficient;
                // The incoming value is converted to a DecimalValue rather than stored as given.
                this.backoffCoefficient = TypeChecker.anyToDecimal(value);
                return old_value_backoffCoefficient;
            default:
                // Keys that are not declared are stored in the inherited map.
                return super.putValue(key, value);
        }
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // LinkedHashSet keeps insertion order, so the declared fields come out in a fixed order
        // ahead of the superclass entries.
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<Map.Entry<K, V>>();
        addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    @SuppressWarnings("unchecked")
    private void addEntry(LinkedHashSet entrySet) {
        // Each call builds fresh BString keys and SimpleEntry objects. Calling setValue on a
        // returned entry changes only that entry and does not write back into the record.
        entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("initialIntervalInSeconds"), (V) Long.valueOf(this.initialIntervalInSeconds)));
        entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("backoffCoefficient"), (V) this.backoffCoefficient));
        // While the maximum interval is absent it is left out, matching containsKey and size.
        if (maximumIntervalInSecondsPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("maximumIntervalInSeconds"), (V) Long.valueOf(this.maximumIntervalInSeconds)));
        }
        entrySet.add(new AbstractMap.SimpleEntry<K, V>((K) StringUtils.fromString("maximumAttempts"), (V) Long.valueOf(this.maximumAttempts)));
    }

    @Override
    public boolean containsKey(Object key) {
        BString fieldName = (BString) key;
        return containsKey(fieldName.getValue(), key);
    }

    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "maximumIntervalInSeconds":
                // This is the only declared key whose membership can change. The other three are
                // always reported as present.
                return maximumIntervalInSecondsPresent;
            case "initialIntervalInSeconds":
                return true;
            case "maximumAttempts":
                return true;
            case "backoffCoefficient":
                return true;
        }
        return super.containsKey(key);
    }

    @Override
    public Collection<V> values() {
        List<V> values = new ArrayList<V>();
        // Values come out in the same order as entrySet: declared fields first, then map values.
        values(((Collection) values));
        values.addAll(super.values());
        return values;
    }

    @SuppressWarnings("unchecked")
    private void values(Collection values) {
        ((List<V>) values).add((V) Long.valueOf(this.initialIntervalInSeconds));
        ((List<V>) values).add((V) this.backoffCoefficient);
        if (maximumIntervalInSecondsPresent) {
            ((List<V>) values).add((V) Long.valueOf(this.maximumIntervalInSeconds));
        }
        ((List<V>) values).add((V) Long.valueOf(this.maximumAttempts));
    }

    @Override
    public int size() {
        // For example, with two extra map keys and the maximum interval present, the size is 2 + 1
        // + 3 = 6. After that field is removed, the size is 5.
        int size = super.size();
        if (maximumIntervalInSecondsPresent) {
            size += 1;
        }
        size += 3;
        return size;
    }

    @Override
    public void clear() {
        // Clearing would have to drop the three required fields, which remove also refuses, so
        // clear throws instead.
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        BString fieldName = (BString) key;
        String fieldNameStr = fieldName.getValue();
        // The freeze check runs before the key is dispatched, so it covers both field removals and
        // map removals.
        validateFreezeStatus();
        return (V) remove(fieldNameStr, key);
    }

    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
            case "maximumIntervalInSeconds":
                // Removal only lowers the flag. The long is kept and returned, so a second remove
                // returns the same number even though the key is already absent.
                this.maximumIntervalInSecondsPresent = false;
                return this.maximumIntervalInSeconds;
            case "initialIntervalInSeconds":
                // Required fields cannot be removed. Each one throws instead of falling back to
                // the map.
                throw new UnsupportedOperationException();
            case "maximumAttempts":
                throw new UnsupportedOperationException();
            case "backoffCoefficient":
                throw new UnsupportedOperationException();
            default:
                return super.remove(key);
        }
    }

    public K[] getKeys() {
        LinkedHashSet<K> keys = new LinkedHashSet<K>();
        getKeys(keys);
        keys.addAll(super.keySet());
        // The array is created as BString[], so this works only where K is BString at runtime.
        return keys.toArray((K[]) new BString[keys.size()]);
    }

    @SuppressWarnings("unchecked")
    private void getKeys(LinkedHashSet keys) {
        keys.add((K) StringUtils.fromString("initialIntervalInSeconds"));
        keys.add((K) StringUtils.fromString("backoffCoefficient"));
        if (maximumIntervalInSecondsPresent) {
            keys.add((K) StringUtils.fromString("maximumIntervalInSeconds"));
        }
        keys.add((K) StringUtils.fromString("maximumAttempts"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        // This override delegates unchanged to the superclass.
        super.populateInitialValues(initialValues);
    }

    /**
     * The record can be built from either a typedesc value or a plain type. In both cases the
     * declared fields start at their Java defaults.
     */
    public $ActivityRetryPolicy(TypedescValue type) {
        super(type);
    }

    public $ActivityRetryPolicy(Type type) {
        super(type);
    }
}
