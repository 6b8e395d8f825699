/*
 * Backs a record-style map that keeps six integer fields and a decimal seconds field in plain Java
 * fields instead of the base map's storage. Every lookup, write, presence check and removal casts
 * the key to BString and switches on its text. The seven field names are served from the fields,
 * and any other key is passed to MapValueImpl. The entrySet, values and getKeys views are rebuilt
 * on each call by listing the seven fields in declaration order and then appending the base map's
 * contents, and size adds seven to the base count to match. Field names can be read and
 * overwritten but never removed, and clear always throws.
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

public final class $Duration<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {

    // Record fields are held directly; any other key falls back to the underlying map.
    long years;
    /**
     * The integer fields are Java longs, so they start at 0 and reading one before any write gives
     * 0L rather than a missing value.
     */
    long months;
    long weeks;
    long days;
    long hours;
    long minutes;
    /**
     * Unlike the long fields, seconds starts as null until something is written to it, yet
     * containsKey still reports it as present.
     */
    DecimalValue seconds;

    /**
     * Casting to BString means a key of any other type fails with ClassCastException. The plain
     * text drives the switch, and the original key object is kept for the base-map fallback.
     */
    public V get(Object key) {
        return (V) get(((BString) key).getValue(), key);
    }

    public Object get(String key, Object keyRef) {
        switch (key) {
            case "years":
                return this.years;
            case "months":
                return this.months;
            case "weeks":
                return this.weeks;
            case "days":
                return this.days;
            case "hours":
                return this.hours;
            case "minutes":
                return this.minutes;
            case "seconds":
                return this.seconds;
        }
        return super.get(keyRef);
    }

    /**
     * Returns the boxed value for the six integer fields without touching the map; any other key
     * is read through get and cast to Long.
     */
    public Long getIntValue(BString key) {
        switch (key.getValue()) {
            case "years":
                return this.years;
            case "months":
                return this.months;
            case "weeks":
                return this.weeks;
            case "days":
                return this.days;
            case "hours":
                return this.hours;
            case "minutes":
                return this.minutes;
        }

        return (Long) this.get(key);
    }

    /**
     * Same dispatch as getIntValue but unboxed; keys outside the six integer fields are read
     * through get and converted with TypeChecker.anyToInt.
     */
    public long getUnboxedIntValue(BString key) {
        switch (key.getValue()) {
            case "years":
                return this.years;
            case "months":
                return this.months;
            case "weeks":
                return this.weeks;
            case "days":
                return this.days;
            case "hours":
                return this.hours;
            case "minutes":
                return this.minutes;
        }

        return TypeChecker.anyToInt(this.get(key));
    }

    protected V putValue(K key, V value) {
        return (V) putValue(((BString) key).getValue(), key, value);
    }

    /**
     * Converts the incoming value to the field's type with TypeChecker.anyToInt or anyToDecimal
     * before storing it, then returns the previous value, boxed for the long fields. For example,
     * writing 3 to years when it held 0 stores 3 and returns 0L. Keys outside the seven fields are
     * stored in the base map.
     */
    protected Object putValue(String key, Object keyRef, Object value) {
        switch (key) {
            case "years":
                Long oldYears = this.years;
                this.years = TypeChecker.anyToInt(value);
                return oldYears;
            case "months":
                Long oldMonths = this.months;
                this.months = TypeChecker.anyToInt(value);
                return oldMonths;
            case "weeks":
                Long oldWeeks = this.weeks;
                this.weeks = TypeChecker.anyToInt(value);
                return oldWeeks;
            case "days":
                Long oldDays = this.days;
                this.days = TypeChecker.anyToInt(value);
                return oldDays;
            case "hours":
                Long oldHours = this.hours;
                this.hours = TypeChecker.anyToInt(value);
                return oldHours;
            case "minutes":
                Long oldMinutes = this.minutes;
                this.minutes = TypeChecker.anyToInt(value);
                return oldMinutes;
            case "seconds":
                DecimalValue oldSeconds = this.seconds;
                this.seconds = TypeChecker.anyToDecimal(value);
                return oldSeconds;
        }
        return super.putValue(keyRef, value);
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // A LinkedHashSet keeps insertion order, so the seven field entries come first in
        // declaration order, followed by the base map's entries. Each call builds a new set of new
        // SimpleEntry objects, so setting a value on one of them does not change the field.
        LinkedHashSet set = new LinkedHashSet();
        this.addEntry(set);
        set.addAll(super.entrySet());
        return set;
    }

    private void addEntry(LinkedHashSet set) {
        set.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("years"), this.years));
        set.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("months"), this.months));
        set.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("weeks"), this.weeks));
        set.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("days"), this.days));
        set.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("hours"), this.hours));
        set.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("minutes"), this.minutes));
        set.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("seconds"), this.seconds));
    }

    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    /**
     * The seven field names report present whatever they hold, including a null seconds; only
     * other keys are checked in the base map.
     */
    public boolean containsKey(String key, Object keyRef) {
        switch (key) {
            case "years":
                return true;
            case "months":
                return true;
            case "weeks":
                return true;
            case "days":
                return true;
            case "hours":
                return true;
            case "minutes":
                return true;
            case "seconds":
                return true;
        }
        return super.containsKey(keyRef);
    }

    /**
     * Lists the field values in declaration order ahead of the base map's values, the same order
     * entrySet uses.
     */
    public Collection<V> values() {
        List list = new ArrayList();
        this.values(list);
        list.addAll(super.values());
        return list;
    }

    private void values(Collection collection) {
        ((List) collection).add(this.years);
        ((List) collection).add(this.months);
        ((List) collection).add(this.weeks);
        ((List) collection).add(this.days);
        ((List) collection).add(this.hours);
        ((List) collection).add(this.minutes);
        ((List) collection).add(this.seconds);
    }

    /**
     * The seven fields are never stored in the base map, so they are counted on top of it: with
     * two extra keys in the base map, size returns 2 + 7 = 9.
     */
    public int size() {
        int count = super.size();
        count += 7;
        return count;
    }

    /**
     * Always throws, even when the base map holds extra keys, so neither the fields nor those keys
     * are cleared.
     */
    public void clear() {
        throw new UnsupportedOperationException();
    }

    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // The freeze check runs before the key is examined, so it applies to field names as well
        // as to base-map keys.
        super.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    /**
     * Field names can never be removed and throw; only keys held in the base map are removed
     * there.
     */
    protected Object remove(String key, Object keyRef) {
        switch (key) {
            case "years":
                throw new UnsupportedOperationException();
            case "months":
                throw new UnsupportedOperationException();
            case "weeks":
                throw new UnsupportedOperationException();
            case "days":
                throw new UnsupportedOperationException();
            case "hours":
                throw new UnsupportedOperationException();
            case "minutes":
                throw new UnsupportedOperationException();
            case "seconds":
                throw new UnsupportedOperationException();
        }

        return super.remove(keyRef);
    }

    /**
     * Builds the key array from the seven field names followed by the base map's key set, in the
     * same order as entrySet and values.
     */
    public K[] getKeys() {
        LinkedHashSet set = new LinkedHashSet();
        this.getKeys(set);
        set.addAll(super.keySet());
        return (K[]) set.toArray(new BString[set.size()]);
    }

    private void getKeys(LinkedHashSet set) {
        set.add(StringUtils.fromString("years"));
        set.add(StringUtils.fromString("months"));
        set.add(StringUtils.fromString("weeks"));
        set.add(StringUtils.fromString("days"));
        set.add(StringUtils.fromString("hours"));
        set.add(StringUtils.fromString("minutes"));
        set.add(StringUtils.fromString("seconds"));
    }

    /**
     * Passes the initial entries straight to the base implementation with no field-specific
     * handling here.
     */
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Both constructors only forward the type information to MapValueImpl; the fields keep their
     * Java defaults until written.
     */
    public $Duration(TypedescValue typedesc) {
        super(typedesc);
    }

    public $Duration(Type type) {
        super(type);
    }
}
