/*
 * A record-shaped map value for four fields held in Java fields: a long maxRetries, decimals
 * retryDelay and retryBackoff, and an optional decimal maxRetryDelay. Any other key is stored in
 * the MapValueImpl superclass. The methods switch on the key's string form, serve the named fields
 * locally and delegate the rest. Incoming values are converted with TypeChecker rather than cast,
 * and a presence flag lets maxRetryDelay be absent. Every view and size consult that flag, and the
 * three required fields are always present and cannot be removed.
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

public final class $AutoRetry<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    /**
     * Primitive, so it reads 0 until set, and get returns it boxed as Long.
     */
    long maxRetries;
    DecimalValue retryDelay;
    DecimalValue retryBackoff;
    DecimalValue maxRetryDelay;
    /**
     * True from a put of maxRetryDelay until its removal; it decides whether that key shows up in
     * get, containsKey, entrySet, values, size and getKeys.
     */
    boolean maxRetryDelayPresent;

    @Override
    public V get(Object key) {
        return (V) get(((BString) key).getValue(), key);
    }

    public Object get(java.lang.String fieldName, Object key) {
        switch (fieldName) {
            case "maxRetries":
                return maxRetries;
            case "retryDelay":
                return retryDelay;
            case "retryBackoff":
                return retryBackoff;
            case "maxRetryDelay":
                // An absent maxRetryDelay reads as null, and containsKey separates that from a
                // present null.
                return maxRetryDelayPresent ? maxRetryDelay : null;
        }
        return super.get(key);
    }

    @Override
    public long getUnboxedIntValue(BString key) {
        switch (key.getValue()) {
            case "maxRetries":
                return this.maxRetries;
        }
        return TypeChecker.anyToInt(this.get(key));
    }

    /**
     * Unlike getUnboxedIntValue, other keys are cast to Long rather than converted, so their
     * stored values must already be Long.
     */
    public Long getIntValue(BString key) {
        switch (key.getValue()) {
            case "maxRetries":
                return this.maxRetries;
        }
        return (java.lang.Long) this.get(key);
    }

    @Override
    protected V putValue(K key, V value) {
        return (V) putValue(((BString) key).getValue(), key, value);
    }

    /**
     * Each value is converted by TypeChecker.anyToInt or anyToDecimal before it is stored. The
     * previous value is returned, and for maxRetries that is the old long, boxed.
     */
    protected Object putValue(java.lang.String fieldName, Object key, Object value) {
        switch (fieldName) {
            case "maxRetries":
                long maxRetriesPrevVal = this.maxRetries;
                this.maxRetries = TypeChecker.anyToInt(value);
                return maxRetriesPrevVal;
            case "retryDelay":
                DecimalValue retryDelayPrevVal = this.retryDelay;
                this.retryDelay = TypeChecker.anyToDecimal(value);
                return retryDelayPrevVal;
            case "retryBackoff":
                DecimalValue retryBackoffPrevVal = this.retryBackoff;
                this.retryBackoff = TypeChecker.anyToDecimal(value);
                return retryBackoffPrevVal;
            case "maxRetryDelay":
                DecimalValue maxRetryDelayPrevVal = this.maxRetryDelay;
                this.maxRetryDelay = TypeChecker.anyToDecimal(value);
                // A put marks maxRetryDelay present whatever value it carries, so size then grows
                // by one.
                this.maxRetryDelayPresent = true;
                return maxRetryDelayPrevVal;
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
        // The order is maxRetries, retryDelay, retryBackoff, then maxRetryDelay only when present,
        // then the inherited entries.
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("maxRetries"), maxRetries));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("retryDelay"), retryDelay));
        entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("retryBackoff"), retryBackoff));
        if (this.maxRetryDelayPresent) {
            entrySet.add(new AbstractMap.SimpleEntry(StringUtils.fromString("maxRetryDelay"), maxRetryDelay));
        }
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(java.lang.String fieldName, Object key) {
        switch (fieldName) {
            case "maxRetries":
                return true;
            case "retryDelay":
                return true;
            case "retryBackoff":
                return true;
            case "maxRetryDelay":
                // The three required names are always keys, while maxRetryDelay is a key only
                // while its flag is set.
                return maxRetryDelayPresent;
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
        ((List) list).add(maxRetries);
        ((List) list).add(retryDelay);
        ((List) list).add(retryBackoff);
        if (this.maxRetryDelayPresent) {
            ((List) list).add(maxRetryDelay);
        }
    }

    @Override
    public int size() {
        // Three required fields always count. With maxRetryDelay present and no extra keys the
        // result is 0 + 1 + 3 = 4, and without it the result is 3.
        int size = super.size();
        if (this.maxRetryDelayPresent) {
            size++;
        }
        size += 3;
        return size;
    }

    @Override
    public void clear() {
        // Refused, since clearing would drop the required fields.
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
            case "maxRetries":
                throw new UnsupportedOperationException();
            case "retryDelay":
                throw new UnsupportedOperationException();
            case "retryBackoff":
                throw new UnsupportedOperationException();
            // The optional field is removed by clearing its flag and nulling the value, and the
            // old value is returned. The three required names throw instead.
            case "maxRetryDelay":
                this.maxRetryDelayPresent = false;
                DecimalValue maxRetryDelayPrevVal = this.maxRetryDelay;
                this.maxRetryDelay = null;
                return maxRetryDelayPrevVal;
        }
        return super.remove(key);
    }

    /**
     * The key order matches entrySet, in an array created as BString[].
     */
    public K[] getKeys() {
        LinkedHashSet<K> linkedHashSet = new LinkedHashSet<>();
        getKeys(linkedHashSet);
        linkedHashSet.addAll(super.keySet());
        return linkedHashSet.toArray((K[]) new BString[linkedHashSet.size()]);
    }

    private void getKeys(LinkedHashSet<K> list) {
        list.add((K) StringUtils.fromString("maxRetries"));
        list.add((K) StringUtils.fromString("retryDelay"));
        list.add((K) StringUtils.fromString("retryBackoff"));
        if (this.maxRetryDelayPresent) {
            list.add((K) StringUtils.fromString("maxRetryDelay"));
        }
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * The constructors hand the type to MapValueImpl. maxRetries starts at 0, the decimals start
     * as null and maxRetryDelay starts absent.
     */
    public $AutoRetry(TypedescValue type) {
        super(type);
    }

    public $AutoRetry(Type type) {
        super(type);
    }
}
