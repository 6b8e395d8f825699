/*
 * Holds a Ballerina record as a map whose three fixed fields live in Java fields instead of the
 * inherited MapValueImpl storage: name, a BString, and the arrays activities and events. Every
 * keyed operation unwraps the BString key to its text and switches on it. Any other key goes to
 * the parent map with the original key object. Entry, value and key listings put the three fixed
 * fields first, in declaration order, and then append the parent's contents. Size adds 3 to match.
 * The fixed fields always count as present, so removing one of them, or clearing the map, throws
 * UnsupportedOperationException.
 */
package ballerina.workflow._1.values;

import io.ballerina.runtime.api.types.Type;
import io.ballerina.runtime.api.utils.StringUtils;
import io.ballerina.runtime.api.values.BMapInitialValueEntry;
import io.ballerina.runtime.api.values.BString;
import io.ballerina.runtime.internal.values.ArrayValue;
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

public final class $ProcessRegistration<K, V> extends MapValueImpl<K, V> implements MapValue<K, V> {
    
    @SuppressWarnings("unchecked")
    public V get(Object key) {
        return (V) this.get(((BString) key).getValue(), key);
    }

    /**
     * A fixed field is returned even while it is still null, as it is before any put. Only unknown
     * names reach super.get, which receives the original key object.
     */
    public Object get(String fieldName, Object key) {
        Object value;
        switch (fieldName) {
            case "name":
                value = this.name;
                break;
            case "activities":
                value = this.activities;
                break;
            case "events":
                value = this.events;
                break;
            default:
                return super.get(key);
        }
        return value;
    }

    /**
     * Only name is read straight from its field. Other keys go through get and a cast, so a
     * non-string value stored under them throws ClassCastException.
     */
    public BString getStringValue(BString key) {
        switch (key.getValue()) {
            case "name": {
                return this.name;
            }
            default: {
                return (BString) this.get(key);
            }
        }
    }

    @SuppressWarnings("unchecked")
    protected V putValue(K key, V value) {
        return (V) this.putValue(((BString) key).getValue(), key, value);
    }

    /**
     * The casts run before the assignment, so a value of the wrong type throws and leaves the
     * field unchanged. The returned value is the previous member, which is null on the first
     * write.
     */
    protected Object putValue(String fieldName, Object key, Object value) {
        Object oldMember;
        switch (fieldName) {
            case "name":
                oldMember = this.name;
                this.name = (BString) value;
                return oldMember;
            case "activities":
                oldMember = this.activities;
                this.activities = (ArrayValue) value;
                return oldMember;
            case "events":
                oldMember = this.events;
                this.events = (ArrayValue) value;
                return oldMember;
            default:
                return super.putValue(key, value);
        }
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        LinkedHashSet<Map.Entry<K, V>> entries = new LinkedHashSet<Map.Entry<K, V>>();
        addEntry(entries);
        entries.addAll(super.entrySet());
        return entries;
    }

    private void addEntry(LinkedHashSet<Map.Entry<K, V>> entries) {
        entries.add(new AbstractMap.SimpleEntry<K, V>((K) (StringUtils.fromString("name")), (V) this.name));
        entries.add(new AbstractMap.SimpleEntry<K, V>((K) (StringUtils.fromString("activities")), (V) this.activities));
        entries.add(new AbstractMap.SimpleEntry<K, V>((K) (StringUtils.fromString("events")), (V) this.events));
    }

    public boolean containsKey(Object key) {
        return this.containsKey(((BString) key).getValue(), key);
    }

    /**
     * Fixed names answer true even when the field is null, which keeps this in step with size and
     * the listings.
     */
    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "name":
                return true;
            case "activities":
                return true;
            case "events":
                return true;
            default:
                return super.containsKey(key);
        }
    }

    public Collection<V> values() {
        List<V> values = new ArrayList<V>();
        values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(Collection<V> collection) {
        ((List<V>) collection).add((V) this.name);
        ((List<V>) collection).add((V) this.activities);
        ((List<V>) collection).add((V) this.events);
    }

    /**
     * The three fixed fields are not in the parent's storage, so they are added by hand. With two
     * extra keys in the parent, the result is 2 + 3 = 5.
     */
    public int size() {
        int size = super.size();
        size += 3;
        return size;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    /**
     * The inherited freeze check runs first, so a frozen map fails before the fixed-field
     * rejection or any parent removal.
     */
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        super.validateFreezeStatus();
        return (V) this.remove(fieldName, key);
    }

    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
            case "name":
                throw new UnsupportedOperationException();
            case "activities":
                throw new UnsupportedOperationException();
            case "events":
                throw new UnsupportedOperationException();
            default:
                return super.remove(key);
        }
    }

    @SuppressWarnings("unchecked")
    public K[] getKeys() {
        LinkedHashSet<K> keys = new LinkedHashSet<K>();
        getKeys(keys);
        keys.addAll(super.keySet());
        return keys.toArray((K[]) new BString[keys.size()]);
    }

    private void getKeys(LinkedHashSet<K> keys) {
        keys.add((K) StringUtils.fromString("name"));
        keys.add((K) StringUtils.fromString("activities"));
        keys.add((K) StringUtils.fromString("events"));
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * All three fields keep their Java default, null, until putValue fills them.
     */
    public $ProcessRegistration(TypedescValue type) {
        super(type);
    }

    public $ProcessRegistration(Type type) {
        super(type);
    }

    BString name;

    ArrayValue activities;

    ArrayValue events;
}
