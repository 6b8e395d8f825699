/*
 * Stores a map value with three declared keys, agent, description and allowedEvents, in Java
 * fields, and hands every other key to the inherited map storage. Each operation first switches on
 * the key's string to reach a field and calls super only for undeclared keys. agent always counts
 * as present. description and allowedEvents count only while their presence flag is set: a put
 * sets the flag and a remove clears it. The iteration views are fresh copies that list the present
 * fields first, then the inherited entries.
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
import java.util.Map;
import java.util.Set;

public final class $PeerDecl<K, V> extends MapValueImpl<K, V>
        implements MapValue<K, V> {

    /**
     * Always treated as present: containsKey answers true and size counts it even while it is
     * still null.
     */
    Object agent;

    BString description;

    /**
     * Set by every put on description, even a put of null, and cleared only by remove. get,
     * containsKey, size and the iteration views test this flag, never the field for null.
     */
    boolean isDescriptionPresent;

    ArrayValue allowedEvents;

    boolean isAllowedEventsPresent;

    @Override
    public V get(Object key) {
        // The key must be a BString. Any other key type throws ClassCastException here, and a null
        // key throws NullPointerException at getValue.
        return (V) get(((BString) key).getValue(), key);
    }

    public Object get(String fieldName, Object key) {
        switch (fieldName) {
            case "agent":
                return this.agent;
            case "description":
                // Gives null both when description is absent and when it was put as null; only
                // containsKey tells the two apart.
                return !isDescriptionPresent ? null : this.description;
            case "allowedEvents":
                return !isAllowedEventsPresent ? null : this.allowedEvents;
            default:
                return super.get(key);
        }
    }

    @Override
    protected V putValue(K key, V value) {
        return (V) putValue(((BString) key).getValue(), key, value);
    }

    /**
     * Returns the previous field value, which is null for an absent optional field. The cast runs
     * before the assignment, so a wrongly typed description or allowedEvents throws and leaves
     * both the field and its flag unchanged.
     */
    protected Object putValue(String fieldName, Object key, Object value) {
        switch (fieldName) {
            case "agent":
                Object agent = this.agent;
                this.agent = value;
                return agent;
            case "description":
                BString description = this.description;
                this.description = (BString) value;
                this.isDescriptionPresent = true;
                return description;
            case "allowedEvents":
                ArrayValue allowedEvents = this.allowedEvents;
                this.allowedEvents = (ArrayValue) value;
                this.isAllowedEventsPresent = true;
                return allowedEvents;
            default:
                return super.putValue(key, value);
        }
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        // A new set is built on every call, so the result is a snapshot: setValue on one of its
        // SimpleEntry objects changes only that entry, never the field.
        LinkedHashSet<Map.Entry<K, V>> entrySet = new LinkedHashSet<>();
        addEntry(entrySet);
        entrySet.addAll(super.entrySet());
        return entrySet;
    }

    private void addEntry(LinkedHashSet entrySet) {
        entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("agent"), this.agent));
        if (this.isDescriptionPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("description"), this.description));
        }
        if (this.isAllowedEventsPresent) {
            entrySet.add(new AbstractMap.SimpleEntry<>(StringUtils.fromString("allowedEvents"), this.allowedEvents));
        }
    }

    @Override
    public boolean containsKey(Object key) {
        return containsKey(((BString) key).getValue(), key);
    }

    public boolean containsKey(String fieldName, Object key) {
        switch (fieldName) {
            case "agent":
                return true;
            case "description":
                return this.isDescriptionPresent;
            case "allowedEvents":
                return this.isAllowedEventsPresent;
            default:
                return super.containsKey(key);
        }
    }

    @Override
    public Collection<V> values() {
        Collection values = new ArrayList<Object>();
        values(values);
        values.addAll(super.values());
        return values;
    }

    private void values(Collection values) {
        values.add(this.agent);
        if (this.isDescriptionPresent) {
            values.add(this.description);
        }
        if (this.isAllowedEventsPresent) {
            values.add(this.allowedEvents);
        }
    }

    @Override
    public int size() {
        int size = super.size();
        if (this.isDescriptionPresent) {
            size += 1;
        }
        if (this.isAllowedEventsPresent) {
            size += 1;
        }
        // The trailing +1 is agent. Example: description set, allowedEvents absent and two
        // undeclared keys give 2 + 1 + 0 + 1 = 4.
        return size + 1;
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public V remove(Object key) {
        String fieldName = ((BString) key).getValue();
        // validateFreezeStatus runs before dispatch, so it comes before any field or presence flag
        // is changed.
        super.validateFreezeStatus();
        return (V) remove(fieldName, key);
    }

    protected Object remove(String fieldName, Object key) {
        switch (fieldName) {
            case "agent":
                throw new UnsupportedOperationException();
            case "description":
                isDescriptionPresent = false;
                BString description = this.description;
                this.description = null;
                return description;
            case "allowedEvents":
                isAllowedEventsPresent = false;
                ArrayValue allowedEvents = this.allowedEvents;
                this.allowedEvents = null;
                return allowedEvents;
            default:
                return super.remove(key);
        }
    }

    public K[] getKeys() {
        Set keySet = new LinkedHashSet<Object>();
        getKeys(keySet);
        keySet.addAll(super.keySet());
        return (K[]) keySet.toArray(new BString[keySet.size()]);
    }

    private void getKeys(Set keySet) {
        keySet.add(StringUtils.fromString("agent"));
        if (this.isDescriptionPresent) {
            keySet.add(StringUtils.fromString("description"));
        }
        if (this.isAllowedEventsPresent) {
            keySet.add(StringUtils.fromString("allowedEvents"));
        }
    }

    @Override
    public void populateInitialValues(BMapInitialValueEntry[] initialValues) {
        super.populateInitialValues(initialValues);
    }

    /**
     * Both constructors only pass the type on. All fields start null and both flags false, so a
     * new instance reports size 1.
     */
    public $PeerDecl(TypedescValue type) {
        super(type);
    }

    public $PeerDecl(Type type) {
        super(type);
    }
}
